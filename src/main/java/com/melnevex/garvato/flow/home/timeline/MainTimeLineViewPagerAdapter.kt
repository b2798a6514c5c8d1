/*
 * Supplies the two timeline tabs to a ViewPager2. Position 0 gets a list fragment in for-you mode
 * and any other position gets following mode, each passed as the enum's integer mode.
 */
package com.melnevex.garvato.flow.home.timeline

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainTimeLineViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed at two, matching the two branches of createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            TimelineListFragment.newInstance(TimelinePageMode.PAGE_MODE_FOR_YOU.mode)
        } else TimelineListFragment.newInstance(TimelinePageMode.PAGE_MODE_FOLLOWING.mode)
    }
}
