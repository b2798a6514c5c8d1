/*
 * Binds one section of the all-results search list: a title, a vertical nested list of that
 * section's items and a see-more control. The section's type string picks the item adapter and the
 * title, and the listener gets the same type back when see-more is tapped. Holders are recycled,
 * so the list's default background and bottom margin are captured once at construction. Each bind
 * reapplies them before the POST branch changes them.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View
import androidx.core.view.updateLayoutParams
import com.melnevex.garvato.helper.UIHelper
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.SearchResultSectionViewBinding
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData
import com.melnevex.garvato.flow.search.view.adapter.SearchResultAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchResultItemAdapter

class SearchAllResultViewHolder(val itemBinding: SearchResultSectionViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        /**
         * Identifier 0 for this row kind.
         */
        const val viewType = 0
    }

    private val defaultListBackground = itemBinding.recyclerView.background
    /**
     * Null when the root's layout params at construction are not MarginLayoutParams, and then no
     * margin is restored on bind.
     */
    private val defaultBottomMargin =
        (itemBinding.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin

    fun bindView(
        searchResultData: SearchResultData,
        listener: SearchResultAdapter.OnSearchResultClick?
    ) {
        val context = itemView.context
        val item = searchResultData.item
        // Only a non-null empty list hides the section. A null item list keeps the section visible
        // and binds an empty list.
        if (item != null && item.isEmpty()) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE

            // With a null type no adapter is made, so the nested list ends up with no adapter.
            val adapter = searchResultData.type?.let { SearchResultItemAdapter(it) }
            adapter?.submitList((searchResultData.item ?: arrayListOf<Any?>()) as ArrayList<Any>)
            adapter?.setOnClickListener(listener)
            itemBinding.apply {
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Restores what an earlier POST bind of this recycled holder may have changed.
                recyclerView.background = defaultListBackground
                defaultBottomMargin?.let { margin ->
                    rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin }
                }
                // A type that matches no case keeps whatever title an earlier bind set.
                when (searchResultData.type) {
                    SearchType.TELLER.type -> {
                        txtTitle.setText(context.getString(SearchType.TELLER.titleResource))
                    }
                    SearchType.SERVICE.type -> {
                        txtTitle.setText(context.getString(SearchType.SERVICE.titleResource))
                    }
                    SearchType.ARTICLE.type -> {
                        txtTitle.setText(context.getString(SearchType.ARTICLE.titleResource))
                    }
                    SearchType.QUIZ.type -> {
                        txtTitle.setText(context.getString(SearchType.QUIZ.titleResource))
                    }
                    SearchType.POST.type -> {
                        txtTitle.setText(context.getString(SearchType.POST.titleResource))
                        recyclerView.setBackgroundResource(R.color.divider)
                        // POST sections get the divider colour behind the list and a 4dp bottom
                        // margin, converted to pixels.
                        rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = UIHelper.dpToPx(4) }
                    }
                    SearchType.LIVE.type -> {
                        txtTitle.setText(context.getString(SearchType.LIVE.titleResource))
                    }
                }
                groupViewMore.setOnClickListener {
                    listener?.onSeeMoreClick(searchResultData.type)
                }
            }
        }
    }
}
