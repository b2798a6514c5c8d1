/*
 * Handles page changes in the auto-scrolling top banner. Each selected page is stored on the
 * fragment as requestCount and reported as a view to the tracker and the fragment. The fragment's
 * page indicator is moved to that page, and then auto-advance is restarted.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import androidx.viewpager.widget.ViewPager

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.home.model.BannerModel

class AutoBannerPageListener(
    private val fragment: WidgetHomeTabFragment,
    private val bannerList: List<BannerModel>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        fragment.requestCount = position
        // A position past the end of the banner list skips tracking and the indicator, but it
        // still updates requestCount and restarts the auto banner.
        if (bannerList.size > position) {
            val banner = bannerList[position]
            Trackers.gaTracker?.trackBannerViewEvent(banner.id, "top", position)
            fragment.observeBannerView(banner.id)
            fragment.incFeedBannerBinding.pageIndicatorBanner.setSelection(position)
        }

        fragment.restartAutoBanner()
    }
}
