/*
 * On each page selection, sends a tracking event with the category id and strip title found at
 * that page's position in the activity's view model lists.
 */
package com.melnevex.garvato.flow.home

import androidx.viewpager.widget.ViewPager
import com.melnevex.garvato.analytic.Trackers

class ArticleCategoryPageListener(private val activity: ArticleCategoryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        activity.viewModel.getCatIdList()?.let { catIdList ->
            if (catIdList.isEmpty()) return
            activity.viewModel.getStripInfo()?.let { stripInfo ->
                if (stripInfo.isEmpty()) return
                Trackers.gaTracker?.trackArticleListEvent(catIdList[position], stripInfo[position].title)
            }
        }

    }
}
