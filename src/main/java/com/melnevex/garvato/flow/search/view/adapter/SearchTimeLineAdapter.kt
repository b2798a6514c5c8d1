/*
 * Shows the paged post results of a search in the small post layout. Rows are matched by
 * TimelineComparator. Click wiring is left to SearchTimelineViewHolder, which gets the listener on
 * each bind and reports either a post id or its owner's user id.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.databinding.PostSmallViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTimelineViewHolder

/**
 * The post results of a search, a page at a time; a tap opens the post, a tap on its owner the
 * owner's profile.
 */
class SearchTimeLineAdapter :
    PagingDataAdapter<SearchTimelineData, SearchTimelineViewHolder>(TimelineComparator) {

    /**
     * Private and nullable. It is handed to the holder at bind time rather than read at tap time.
     */
    private var onClickListener: OnSearchTimelineClick? = null

    /**
     * Affects only rows bound after the call, because bindView receives the value current at
     * binding. Call this before submitting data.
     */
    fun setOnClickListener(listener: OnSearchTimelineClick?) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTimelineViewHolder =
        SearchTimelineViewHolder(
            PostSmallViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SearchTimelineViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Placeholders have returned before this point, so the holder only ever sees a loaded
        // post.
        holder.bindView(item, onClickListener)
    }

    /**
     * Posts are matched by id. Equal ids with changed content rebind the existing row.
     */
    object TimelineComparator : DiffUtil.ItemCallback<SearchTimelineData>() {
        override fun areItemsTheSame(oldItem: SearchTimelineData, newItem: SearchTimelineData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SearchTimelineData, newItem: SearchTimelineData): Boolean =
            oldItem == newItem
    }

    interface OnSearchTimelineClick {
        /**
         * The first callback opens a post by its id. The other, onUserClick, opens a user by id.
         */
        fun onPostClick(postId: Int)
        fun onUserClick(userId: Int)
    }
}
