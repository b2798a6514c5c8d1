/*
 * Pages a ViewPager2 between a revenue summary page and a monthly revenue page, creating each
 * fragment on demand by its position.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.userprofile.fragment.RevenueMonthlyFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueSummaryFragment

class RevenuePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> RevenueSummaryFragment.newInstance()
            1 -> RevenueMonthlyFragment.newInstance()

            else -> RevenueSummaryFragment.newInstance()
        }
    }

    /**
     * There are two pages: position 0 is the summary and 1 is the monthly view, and createFragment
     * falls back to the summary for any other position.
     */
    override fun getItemCount(): Int = 2
}
