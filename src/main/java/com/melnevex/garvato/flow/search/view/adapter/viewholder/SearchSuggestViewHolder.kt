/*
 * Binds one search-suggestion row, choosing its keyword text, type label, icon and click target
 * from the suggestion's type string. Typed suggestions (teller, service, article, quiz, live) are
 * matched against SearchType values and report their id and keyword to the matching listener
 * callback. A null or blank type shows a generic "search" row, and any other type shows only the
 * keyword. Rows with no type report through notifyKeywordClick, which forwards only non-null
 * keywords. A click listener is set on every bind, so a recycled row never keeps the previous
 * item's target.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.SearchSuggestViewBinding
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import com.melnevex.garvato.flow.search.view.adapter.SearchSuggestAdapter
import com.melnevex.garvato.helper.ImageLoaderHelper

class SearchSuggestViewHolder(private val binding: SearchSuggestViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun notifyKeywordClick(keyword: String?, suggestCallBack: SearchSuggestAdapter.OnSearchSuggestClick?) {
            if (keyword != null) {
                suggestCallBack?.onKeywordClick(keyword)
            }
        }
    }

    fun bindView(searchSuggestData: SearchSuggestData?, listener: SearchSuggestAdapter.OnSearchSuggestClick?) {
        val context = itemView.context
        // Null data returns without touching the views, so a recycled row would keep whatever the
        // previous bind left in it.
        searchSuggestData?.let {
            binding.apply {
                when {
                    // Checked first, so a null or whitespace-only type, for example "  ", gets the
                    // generic search row rather than reaching the equality checks or the final
                    // else.
                    it.type.isNullOrBlank() -> {
                        imgSearchType.visibility = View.GONE
                        txtSearchType.visibility = View.GONE
                        // Builds the search string, a space, and the keyword in double quotes: for
                        // the keyword tarot the row reads like search "tarot".
                        txtKeyword.text = context.getString(R.string.search) + " \"${it.keyword}\""
                        // The lambda parameter is named _ so that it still refers to the
                        // suggestion data rather than the clicked View.
                        itemView.setOnClickListener { _ -> notifyKeywordClick(it.keyword, listener) }
                    }
                    it.type == SearchType.TELLER.type -> {
                        // Each typed branch turns the label and icon back to VISIBLE, because a
                        // recycled row may have had them hidden by a blank-type or unknown-type
                        // bind.
                        txtSearchType.visibility = View.VISIBLE
                        imgSearchType.visibility = View.VISIBLE

                        txtKeyword.text = it.keyword
                        txtSearchType.text = context.getText(R.string.teller)
                        ImageLoaderHelper.load(context, imgSearchType, R.drawable.ic_teller_search)
                        // A missing id is sent as 0 and a missing keyword as an empty string, so
                        // the callback always receives non-null values; the other typed branches
                        // do the same.
                        itemView.setOnClickListener { _ -> listener?.onTellerClick(it.id ?: 0, it.keyword.orEmpty()) }
                    }
                    it.type == SearchType.SERVICE.type -> {
                        txtSearchType.visibility = View.VISIBLE
                        imgSearchType.visibility = View.VISIBLE
                        txtKeyword.text = it.keyword
                        txtSearchType.text = context.getText(R.string.service)
                        ImageLoaderHelper.load(context, imgSearchType, R.drawable.ic_service_search)
                        itemView.setOnClickListener { _ -> listener?.onServiceClick(it.id ?: 0, it.keyword.orEmpty()) }
                    }
                    it.type == SearchType.ARTICLE.type -> {
                        txtSearchType.visibility = View.VISIBLE
                        imgSearchType.visibility = View.VISIBLE
                        txtKeyword.text = it.keyword
                        txtSearchType.text = context.getText(R.string.article)
                        ImageLoaderHelper.load(context, imgSearchType, R.drawable.ic_article_search)
                        itemView.setOnClickListener { _ -> listener?.onArticleClick(it.id ?: 0, it.keyword.orEmpty()) }
                    }
                    it.type == SearchType.QUIZ.type -> {
                        txtSearchType.visibility = View.VISIBLE
                        imgSearchType.visibility = View.VISIBLE
                        txtKeyword.text = it.keyword
                        txtSearchType.text = context.getText(R.string.quiz)
                        ImageLoaderHelper.load(context, imgSearchType, R.drawable.ic_quiz_search)
                        itemView.setOnClickListener { _ -> listener?.onQuizClick(it.id ?: 0, it.keyword.orEmpty()) }
                    }
                    it.type == SearchType.LIVE.type -> {
                        txtSearchType.visibility = View.VISIBLE
                        imgSearchType.visibility = View.VISIBLE
                        txtKeyword.text = it.keyword
                        txtSearchType.text = context.getText(R.string.live_th)
                        ImageLoaderHelper.load(context, imgSearchType, R.drawable.ic_search_live)
                        itemView.setOnClickListener { _ -> listener?.onLiveClick(it.id ?: 0, it.keyword.orEmpty()) }
                    }

                    else -> {
                        txtKeyword.text = it.keyword
                        // The icon is made INVISIBLE rather than GONE, so it keeps its place in
                        // the layout, while the type label is removed entirely.
                        imgSearchType.visibility = View.INVISIBLE
                        txtSearchType.visibility = View.GONE
                        itemView.setOnClickListener { _ -> notifyKeywordClick(it.keyword, listener) }
                    }
                }
            }
        }
    }
}
