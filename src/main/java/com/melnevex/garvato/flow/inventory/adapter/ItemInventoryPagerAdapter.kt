/*
 * Supplies ViewPager2 with one ItemInventoryFragment page per tab, created from the tab's id.
 */
package com.melnevex.garvato.flow.inventory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.inventory.fragment.ItemInventoryFragment
import com.melnevex.garvato.models.data.TabItemInventoryUiData

class ItemInventoryPagerAdapter(
    val items: List<TabItemInventoryUiData>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // The page count is fixed by the list passed in at construction.
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter calls this only when a page is needed, so each tab's fragment is
        // built from its position in items.
        return ItemInventoryFragment.newInstance(
            items[position].id
        )
    }
}
