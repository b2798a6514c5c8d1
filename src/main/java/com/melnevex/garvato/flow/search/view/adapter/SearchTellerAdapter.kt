/*
 * Shows the paged teller results of a search, each row with a follow button. Unlike the other
 * search adapters, this one doesn't attach click handlers itself. It gives the current listener to
 * SearchTellerViewHolder on every bind, and the holder wires the taps.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.databinding.ItemFortuneHotTellerBinding
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTellerViewHolder
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * The teller results of a search, a page at a time, each with a follow button.
 */
class SearchTellerAdapter :
    PagingDataAdapter<ShortUserModel, SearchTellerViewHolder>(TellerComparator) {

    /**
     * Private, so it can only be set through setOnClickListener.
     */
    private var onClickListener: OnSearchTellerClick? = null

    fun setOnClickListener(listener: OnSearchTellerClick?) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTellerViewHolder =
        SearchTellerViewHolder(
            ItemFortuneHotTellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SearchTellerViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The listener is passed by value at bind time. A listener set after this only reaches
        // rows bound later, so set it before the first page is submitted.
        holder.bindView(item, onClickListener)
    }

    /**
     * Tellers are matched by user id. A changed follow state for the same id rebinds the row
     * instead of adding a new one.
     */
    object TellerComparator : DiffUtil.ItemCallback<ShortUserModel>() {
        override fun areItemsTheSame(oldItem: ShortUserModel, newItem: ShortUserModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ShortUserModel, newItem: ShortUserModel): Boolean =
            oldItem == newItem
    }

    /**
     * The callbacks a teller row reports.
     */
    interface OnSearchTellerClick {
        fun onTellerClick(tellerId: Int, nickname: String)
        /**
         * The FollowStatusCallBack lets the implementer report the follow result back to the row
         * that asked.
         */
        fun onTellerFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)
        /**
         * Takes no arguments, so the implementer decides what a guest sees.
         */
        fun onShowDialogForUserGuest()
    }
}
