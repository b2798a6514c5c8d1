/*
 * Lists search suggestions in a RecyclerView using a single row layout and holder. submitList
 * replaces the whole list and rebinds every row. Each row is handed the click listener when it
 * binds. The interface has one callback for a keyword and one per result kind.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.SearchSuggestViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchSuggestViewHolder

class SearchSuggestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val searchSuggestDataList = arrayListOf<SearchSuggestData>()
    /**
     * Null until setOnClickListener is called; each row receives the value current when it binds.
     */
    private var onSearchSuggestClick: OnSearchSuggestClick? = null

    override fun getItemCount(): Int {
        return searchSuggestDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchSuggestViewHolder -> {
                val data = searchSuggestDataList[position]
                holder.bindView(data, onSearchSuggestClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SearchSuggestViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchSuggestViewHolder(view)
    }

    fun setOnClickListener(listener: OnSearchSuggestClick) {
        onSearchSuggestClick = listener
    }

    /**
     * Clears before adding, unlike SearchResultItemAdapter, which appends. An empty list therefore
     * empties the view.
     */
    fun submitList(searchSuggestDataList: List<SearchSuggestData>) {
        this.searchSuggestDataList.clear()
        this.searchSuggestDataList.addAll(searchSuggestDataList)
        notifyDataSetChanged()
    }

    /**
     * Each callback carries the id and display name that the caller needs to open the chosen
     * result.
     */
    interface OnSearchSuggestClick {
        fun onKeywordClick(keyword: String)
        fun onTellerClick(userId: Int, nickname: String)
        fun onArticleClick(articleId: Int, articleName: String)
        fun onLiveClick(liveId: Int, liveTitle: String)
        fun onQuizClick(quizId: Int, quizName: String)
        fun onServiceClick(serviceId: Int, serviceName: String)
    }

}
