/*
 * Gives a ViewPager2 one search-results tab fragment per entry in the menu list, and every tab
 * searches the same keyword. The page count is the list size. Each position's fragment is chosen
 * by the name of the menu entry at that index.
 */
package com.melnevex.garvato.flow.search.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.view.SearchResultTabAllFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabArticleFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabLiveFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabQuizFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabServiceFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTellerFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment

/**
 * keyword and the menu list are fixed at construction, and list index i is pager page i.
 */
class SearchResultPagerAdapter(
    private val keyword: String,
    private val searchTabMenuList: List<SearchMenuResultData>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The name is compared against the SearchType type strings in order; a name matching none
     * still gets the All tab fragment. FragmentStateAdapter calls this lazily, so each call
     * returns a new instance.
     */
    override fun createFragment(position: Int): Fragment = when {
        searchTabMenuList[position].name == SearchType.ALL.type -> SearchResultTabAllFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.TELLER.type -> SearchResultTabTellerFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.SERVICE.type -> SearchResultTabServiceFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.ARTICLE.type -> SearchResultTabArticleFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.QUIZ.type -> SearchResultTabQuizFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.POST.type -> SearchResultTabTimeLineFragment.newInstance(
            keyword
        )
        searchTabMenuList[position].name == SearchType.LIVE.type -> SearchResultTabLiveFragment.newInstance(
            keyword
        )
        else -> SearchResultTabAllFragment.newInstance(keyword)
    }

    /**
     * An empty menu list gives a pager with no pages.
     */
    override fun getItemCount(): Int = searchTabMenuList.size
}
