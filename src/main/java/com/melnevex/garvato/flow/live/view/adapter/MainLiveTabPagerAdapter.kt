/*
 * Supplies a ViewPager2 with one MainLiveTabDetailFragment per live category, built from the
 * category id at that position. FragmentStateAdapter creates pages on demand and keeps their state
 * through the given FragmentManager and Lifecycle.
 */
package com.melnevex.garvato.flow.live.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment

class MainLiveTabPagerAdapter(private val tabMenuList: List<LiveCategoryData>, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return MainLiveTabDetailFragment.newInstance(tabMenuList[position].id)
    }

    override fun getItemCount(): Int {
        return tabMenuList.size
    }
}
