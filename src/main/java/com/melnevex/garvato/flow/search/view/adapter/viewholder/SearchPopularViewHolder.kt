/*
 * Shows one popular keyword in the history row layout, with the glass icon hidden and the keyword
 * in the blue_button colour. Null data leaves the row untouched.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.SearchHistoryViewBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularData

class SearchPopularViewHolder(val itemBinding: SearchHistoryViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(searchPopularData: SearchPopularData?) {
        searchPopularData?.let {
            itemBinding.apply {
                imgGlass.visibility = View.GONE
                txtKeyword.text = it.keyword
                txtKeyword.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_button))
                // A blank keyword hides the text. A null keyword makes this check false, so the
                // text stays visible but empty.
                txtKeyword.visibility = if (it.keyword?.isBlank() == true) View.GONE else View.VISIBLE
            }
        }
    }
}
