/*
 * Shows the paged quiz results of a search, using the article row layout and
 * SearchArticleViewHolder. Rows are matched by QuizComparator. A tap reads onClickListener at that
 * moment and reports the quiz's id and title.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.databinding.SearchArticleViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchArticleViewHolder

/**
 * The quiz results of a search, a page at a time, in the article row; a tap reports the quiz's id
 * and title.
 */
class SearchQuizAdapter :
    PagingDataAdapter<SearchQuizData, SearchArticleViewHolder>(QuizComparator) {

    /**
     * Internal, so code outside the module goes through setOnClickListener. Null means taps are
     * ignored.
     */
    internal var onClickListener: OnSearchQuizClick? = null

    fun setOnClickListener(listener: OnSearchQuizClick?) {
        onClickListener = listener
    }

    /**
     * Inflates the same SearchArticleViewBinding that SearchArticleAdapter uses. Quiz and article
     * rows therefore look alike, and the holder's bindView accepts SearchQuizData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchArticleViewHolder =
        SearchArticleViewHolder(
            SearchArticleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SearchArticleViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindView(item)
        // A new handler is set on every bind, so a recycled view reports the quiz bound last, not
        // an earlier one.
        holder.itemView.setOnClickListener { onClickListener?.onQuizClick(item.id, item.title) }
    }

    /**
     * Quizzes are matched by id. Equal ids with differing fields lead to a rebind rather than a
     * new row.
     */
    object QuizComparator : DiffUtil.ItemCallback<SearchQuizData>() {
        override fun areItemsTheSame(oldItem: SearchQuizData, newItem: SearchQuizData): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SearchQuizData, newItem: SearchQuizData): Boolean =
            oldItem == newItem
    }

    /**
     * Receives the quiz id and title exactly as they come from the bound SearchQuizData.
     */
    interface OnSearchQuizClick {
        fun onQuizClick(quizId: Int, quizName: String)
    }
}
