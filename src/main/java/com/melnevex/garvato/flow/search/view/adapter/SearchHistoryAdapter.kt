/*
 * Adapter for search-history keywords, where each tap reports the row's keyword through
 * OnSearchHistoryClick. submitList and clearList replace or empty the rows with a full refresh.
 * addList puts one entry at the top with an insert notification, so the newest entry shows first.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.SearchHistoryViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchHistoryViewHolder

class SearchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<SearchHistoryData>()
    var clickListener: OnSearchHistoryClick? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SearchHistoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchHistoryViewHolder) {
            val item = items[position]
            holder.bindView(item)
            holder.itemView.setOnClickListener {
                // The listener is read at tap time, so setting it after binding still works. A
                // null keyword is sent as an empty string.
                clickListener?.onUseClick(item.keyword.orEmpty())
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun addList(searchHistoryData: SearchHistoryData) {
        // Inserting at index 0 shifts the existing rows down by one, and notifyItemInserted(0)
        // lets the list animate just that row.
        items.add(0, searchHistoryData)
        notifyItemInserted(0)
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnSearchHistoryClick) {
        clickListener = listener
    }

    fun submitList(searchHistoryDataList: List<SearchHistoryData>) {
        items.clear()
        items.addAll(searchHistoryDataList)
        notifyDataSetChanged()
    }

    interface OnSearchHistoryClick {
        fun onUseClick(keyword: String)
    }
}
