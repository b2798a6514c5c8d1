/*
 * Adapter for popular search keywords that reuses the search-history row layout with its own view
 * holder. submitList replaces all rows with a full refresh, and a tap on a row sends its keyword
 * to OnSearchPopularClick.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.SearchHistoryViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularData
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchPopularViewHolder

class SearchPopularAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<SearchPopularData>()
    var clickListener: OnSearchPopularClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchHistoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchPopularViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates SearchPopularViewHolder, so this check always
        // passes here.
        if (holder is SearchPopularViewHolder) {
            val item = items[position]
            holder.bindView(item)
            holder.itemView.setOnClickListener {
                // The listener is looked up at tap time, so one set later still applies. A null
                // keyword becomes an empty string.
                clickListener?.onUseClick(item.keyword.orEmpty())
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnClickListener(listener: OnSearchPopularClick) {
        clickListener = listener
    }

    fun submitList(searchPopularDataList: List<SearchPopularData>) {
        items.clear()
        items.addAll(searchPopularDataList)
        notifyDataSetChanged()
    }

    interface OnSearchPopularClick {
        fun onUseClick(keyword: String)
    }

}
