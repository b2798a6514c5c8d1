/*
 * Shows each SearchResultData as one section row and hands that section, together with the click
 * listener, to SearchAllResultViewHolder. The rows change only through submitList, which swaps the
 * whole list and refreshes every row. Taps inside a section reach the screen through
 * OnSearchResultClick.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.SearchResultSectionViewBinding
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchAllResultViewHolder
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<SearchResultData>()
    private var clickListener: OnSearchResultClick? = null

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): SearchResultData = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchResultSectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchAllResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchAllResultViewHolder) {
            val item = getItem(position)
            // The listener is passed at bind time and may still be null if setOnClickListener has
            // not been called yet.
            holder.bindView(item, clickListener)
        }
    }

    fun setOnClickListener(listener: OnSearchResultClick) {
        clickListener = listener
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<SearchResultData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Set of callbacks handed to each section holder. It covers each result kind plus the
     * see-more, follow and guest-dialog actions.
     */
    interface OnSearchResultClick {
        fun onSeeMoreClick(searchType: String?)
        fun onUserClick(userId: Int, nickname: String)
        fun onPostClick(postId: Int)
        fun onPostUserClick(userId: Int)
        fun onFollowUserClick(userId: Int, followButtonCallback: FollowStatusCallBack)
        fun onLiveClick(liveData: LiveUiData)
        fun onArticleClick(articleId: Int, articleName: String)
        fun onQuizClick(quizId: Int, quizName: String)
        fun onServiceClick(serviceId: Int, serviceName: String)
        fun onShowDialogForUserGuest()
    }
}
