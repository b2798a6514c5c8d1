/*
 * Keeps the tab labels' weight in step with selection: bold for the selected tab and regular for
 * the tab that was left. It also sends analytics events for taps on the first two tabs. Labels are
 * changed through the fragment's setTypefaceTabItem, which finds the label view.
 */
package com.melnevex.garvato.flow.home.timeline

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.analytic.Trackers

internal class SetupTabLayoutListener(
        private val fragment: MainTimelineFragment
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.setTypefaceTabItem(tab, Typeface.DEFAULT)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.setTypefaceTabItem(tab, Typeface.DEFAULT_BOLD)
        // Only positions 0 and 1 are tracked; any other position, or a null tab, sends no event.
        if (tab?.position == 0) {
            Trackers.gaTracker?.trackTimelineForYouTabClickEvent()
        } else if (tab?.position == 1) {
            Trackers.gaTracker?.trackTimelineFollowTabClickEvent()
        }
    }

}
