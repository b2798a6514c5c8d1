/*
 * Holds a row that contains a horizontal list of paged live entries backed by one shared
 * WidgetLiveAdapter. bind attaches that adapter, with load-state header and footer rows, the first
 * time only. It then restores a horizontal pixel offset that the caller previously read with
 * getPositionScroll. registerObserverData and unregisterObserverData must be called in pairs,
 * because the observer keeps the list at its start when entries arrive at the front.
 */
package com.melnevex.garvato.flow.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.SimpleVerticalSpaceItemDecoration
import com.melnevex.garvato.databinding.ItemWidgetLiveParentBinding
import com.melnevex.garvato.helper.UIHelper

class WidgetLiveParentHolder(
    private val binding: ItemWidgetLiveParentBinding,
    private val adapter: WidgetLiveAdapter
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The decoration is added once, when the holder is created. Adding it in bind would stack
        // the 6dp spacing on every rebind.
        binding.itemRecyclerView.addItemDecoration(
            SimpleVerticalSpaceItemDecoration(UIHelper.dpToPx(6))
        )
    }

    fun bind(positionLiveScroll: Int) {
        binding.run {
            // The concat adapter with header and footer is built once per holder, while the shared
            // WidgetLiveAdapter keeps its paged data.
            if (itemRecyclerView.adapter == null) itemRecyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
                header = WidgetLiveLoadStateAdapter(adapter = adapter),
                footer = WidgetLiveLoadStateAdapter(adapter = adapter)
            )
            // The scroll is posted so it runs after layout. Example: a saved offset of 300 and a
            // current offset of 120 give scrollBy(180, 0).
            itemRecyclerView.post {
                itemRecyclerView.scrollBy(positionLiveScroll - getPositionScroll(), 0)
            }
        }
    }

    /**
     * Returns the current horizontal offset in pixels. The caller stores it and passes it back to
     * bind.
     */
    fun getPositionScroll() = binding.itemRecyclerView.computeHorizontalScrollOffset()

    // Keeps the list at its start when items are inserted or moved at the front
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Positions here belong to WidgetLiveAdapter. scrollToPosition(0) targets the first
            // row of the concat list, which is the header row when one is shown.
            if (positionStart == 0) {
                binding.itemRecyclerView.scrollToPosition(0)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            if (fromPosition == 0 || toPosition == 0) {
                binding.itemRecyclerView.scrollToPosition(0)
            }
        }
    }

    fun registerObserverData() {
        // Registering the same observer twice, or unregistering one that isn't registered, throws
        // IllegalStateException.
        adapter.registerAdapterDataObserver(dataObserver)
    }

    fun unregisterObserverData() {
        adapter.unregisterAdapterDataObserver(dataObserver)
    }
}
