/*
 * Gives the ranking pager one VillageRankingFragment per tab, in tabMenus order, each built for
 * the period its tab stands for.
 */
package com.melnevex.garvato.flow.village.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.village.VillageRankingFragment
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.CURRENT_MONTH
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.DAILY
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption.PREVIOUS_MONTH
import com.melnevex.garvato.flow.village.model.VillageTabMenu

class VillageRankingPagerAdapter(
    val tabMenus: List<VillageTabMenu>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * The page count follows the tab list, so position is a valid index into tabMenus.
     */
    override fun getItemCount(): Int = tabMenus.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabMenus[position]
        // Today, current month and previous month map to their periods; any other tab falls back
        // to the daily ranking.
        val period = when (tab) {
            VillageTabMenu.TODAY -> DAILY
            VillageTabMenu.CURRENT_MONTH -> CURRENT_MONTH
            VillageTabMenu.PREVIOUS_MONTH -> PREVIOUS_MONTH
            else -> DAILY
        }
        return VillageRankingFragment.newInstance(period)
    }
}
