/*
 * Shows the paged article results of a search. Paging delivers the pages, ArticleComparator
 * matches the rows, and each bind attaches a click handler to the row. That handler reads
 * onClickListener at tap time, so a listener set through setOnClickListener after binding still
 * gets the taps, and null silences them.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.databinding.SearchArticleViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchArticleViewHolder

/**
 * The article results of a search, a page at a time; a tap reports the article's id and title.
 */
class SearchArticleAdapter :
    PagingDataAdapter<SearchArticleData, SearchArticleViewHolder>(ArticleComparator) {

    /**
     * Internal, so only this module can read it directly; other code sets it through
     * setOnClickListener.
     */
    internal var onClickListener: OnSearchArticleClick? = null

    fun setOnClickListener(listener: OnSearchArticleClick?) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchArticleViewHolder =
        SearchArticleViewHolder(
            SearchArticleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SearchArticleViewHolder, position: Int) {
        // Placeholders not loaded yet are null and bind nothing.
        val item = getItem(position) ?: return
        holder.bindView(item)
        // The handler captures this position's item. The item's id and title are sent, not the
        // position, so a later shift in the list doesn't change what is reported.
        holder.itemView.setOnClickListener { onClickListener?.onArticleClick(item.id, item.title) }
    }

    /**
     * Identity is the article id. A new page holding an id already shown is treated as the same
     * row.
     */
    object ArticleComparator : DiffUtil.ItemCallback<SearchArticleData>() {
        override fun areItemsTheSame(oldItem: SearchArticleData, newItem: SearchArticleData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SearchArticleData, newItem: SearchArticleData): Boolean =
            oldItem == newItem
    }

    /**
     * The single callback for a tapped article. It carries the id and title taken from the bound
     * SearchArticleData.
     */
    interface OnSearchArticleClick {
        fun onArticleClick(articleId: Int, articleName: String)
    }
}
