/*
 * Reports each banner page the pager settles on to the home adapter, which tags the banner view
 * with that page's data, the row's current adapter position, the page index and the page count.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import androidx.viewpager.widget.ViewPager

import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetBannerPagerAdapter
import com.melnevex.garvato.utils.AdLog

class BannerPageChangeListener(
        private val pageCount: Int,
        private val bannerAdapter: WidgetBannerPagerAdapter,
        private val homeAdapter: WidgetHomeAdapter,
        private val holder: WidgetHomeAdapter.BannerHolder
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        AdLog.d("banner", "onPageSelected")
        // Only positions below pageCount are tagged, and a null item from the banner adapter ends
        // the call without tagging.
        if (position < pageCount) {
            val data: WidgetBannerItemsModel = bannerAdapter.getItem(position) ?: return
            homeAdapter.tagBannerView(data, holder.bindingAdapterPosition, position, pageCount)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
