/*
 * Shows one search-history keyword in its row. With null data the holder is left untouched, so a
 * recycled row keeps its previous keyword.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.SearchHistoryViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryData

class SearchHistoryViewHolder(val itemBinding: SearchHistoryViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(searchHistoryData: SearchHistoryData?) {
        searchHistoryData?.let {
            itemBinding.apply {
                txtKeyword.text = it.keyword
            }
        }
    }
}
