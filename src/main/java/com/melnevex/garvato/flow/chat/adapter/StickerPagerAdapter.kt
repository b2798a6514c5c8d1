/*
 * Supplies a ViewPager2 with one StickerListFragment page per sticker set, keyed by the set's id.
 * submitPage swaps the backing list and dispatches the changes that StickerPagerDiffUtil finds.
 * getItemId and containsItem map pages to those ids so the pager can keep or drop fragments.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.model.StickerSetUIModel

class StickerPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var stickerSetList: MutableList<StickerSetUIModel> = mutableListOf()

    override fun getItemCount(): Int = stickerSetList.size

    override fun getItemId(position: Int): Long {
        // A null id throws here, and containsItem must use this same mapping so fragments are
        // matched to their sets.
        return stickerSetList[position].id!!.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return stickerSetList.any { it.id!!.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return StickerListFragment.newInstance(stickerSetList[position].id, position)
    }

    fun submitPage(newItems: List<StickerSetUIModel>) {
        // The callback holds stickerSetList itself, so the diff must be computed before the list
        // is cleared and refilled.
        val diff = StickerPagerDiffUtil(stickerSetList, newItems)
        val result = DiffUtil.calculateDiff(diff)
        stickerSetList.clear()
        stickerSetList.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    fun updateRecentSticker() {
        // Refreshes only the first page.
        notifyItemChanged(0)
    }
}
