/*
 * Shows the paged live results of a search. Rows are matched by LiveComparator, and a tap passes
 * the whole LiveUiData to onClickListener. The listener is read when the tap happens, so it can be
 * assigned at any time.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchLiveViewHolder

/**
 * The live results of a search, a page at a time; a tap hands the live on.
 */
class SearchLiveAdapter :
    PagingDataAdapter<LiveUiData, SearchLiveViewHolder>(LiveComparator) {

    /**
     * Public and set directly, with no setter. While it is null, taps on rows do nothing.
     */
    var onClickListener: OnSearchLiveClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLiveViewHolder =
        SearchLiveViewHolder.create(parent)

    override fun onBindViewHolder(holder: SearchLiveViewHolder, position: Int) {
        // Skips placeholders that haven't loaded yet, so the row keeps whatever it showed before.
        val item = getItem(position) ?: return
        holder.bindView(item)
        holder.itemView.setOnClickListener { onClickListener?.onLiveClick(item) }
    }

    /**
     * Rows with the same live id count as one row. A change to any other field rebinds that row
     * through areContentsTheSame.
     */
    object LiveComparator : DiffUtil.ItemCallback<LiveUiData>() {
        override fun areItemsTheSame(oldItem: LiveUiData, newItem: LiveUiData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LiveUiData, newItem: LiveUiData): Boolean =
            oldItem == newItem
    }

    /**
     * Hands over the full LiveUiData, not just an id.
     */
    interface OnSearchLiveClick {
        fun onLiveClick(liveData: LiveUiData)
    }
}
