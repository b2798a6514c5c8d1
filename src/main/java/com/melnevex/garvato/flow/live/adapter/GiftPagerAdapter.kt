/*
 * Supplies a ViewPager2 with one LiveGiftListFragment per GiftCategoryUiData entry, passing each
 * fragment its page position and that category's chunked gift data; the page count is the list
 * size.
 */
package com.melnevex.garvato.flow.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.live.fragment.LiveGiftListFragment
import com.melnevex.garvato.models.response.GiftCategoryUiData

class GiftPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val uiDataWrappers: ArrayList<GiftCategoryUiData>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * position indexes uiDataWrappers directly, so it must stay below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        val uiDataWrapper = uiDataWrappers[position]
        return LiveGiftListFragment.newInstance(position, uiDataWrapper.chunkedGiftUiDataList)
    }

    override fun getItemCount(): Int {
        return uiDataWrappers.size
    }

}
