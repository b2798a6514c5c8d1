package com.melnevex.garvato.flow.search

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13, search: the "all" result page's view model answers a keyword with the groups that hold it (here one article). */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @Test
    fun aKeywordFindsTheArticleThatHoldsIt() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO).user!!
        val search = SeedUser.koin<SearchResultViewModel>()
        search.fetchSearchResult(user.userId, "tower")
        SeedUser.pump { search.getCurrentState().searchResultList != null }
        val groups = search.getCurrentState().searchResultList!!.peekContent()
        assertEquals(1, groups.single { it.type == "articles" }.item!!.size)
    }
}
