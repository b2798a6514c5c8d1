package com.melnevex.garvato.flow.search

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.utils.SharedPrefUtils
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

    /** The search micro service takes the token the app fetched at its start (MicroServiceContext); with it the user's recent searches are cleared. */
    @Test
    fun recentSearchesAreKeptUntilCleared() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO).user!!
        // The app asks for the token as it starts, before this test's server is up: it asks again (providers rebuilt for the server's URL)
        GarvaToApplication.getInstance().appContext.microServiceContext.run { injectToken(null); getAccessToken() }
        SeedUser.pump { SharedPrefUtils.getMicroServiceAccessToken(GarvaToApplication.getInstance())?.accessToken != null }
        val search = SeedUser.koin<SearchResultViewModel>()
        search.fetchSearchResult(user.userId, "tower")
        SeedUser.pump { search.getCurrentState().searchResultList != null }
        fun history(): List<String?> {
            val landing = SeedUser.koin<SearchLandingViewModel>()
            landing.fetchSearchLanding(user.userId)
            SeedUser.pump { landing.getCurrentState().searchLandingData != null }
            return landing.getCurrentState().searchLandingData!!.searchHistoryData.map { it.keyword }
        }
        assertEquals(listOf("tower"), history())

        val landing = SeedUser.koin<SearchLandingViewModel>()
        landing.clearSearchHistory(user.userId)
        SeedUser.pump { landing.getCurrentState().clearSearchHistory != null }
        assertEquals(emptyList<String?>(), history())
    }
}
