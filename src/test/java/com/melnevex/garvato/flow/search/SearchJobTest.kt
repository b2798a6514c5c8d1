package com.melnevex.garvato.flow.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.search.view.SearchLandingFragment
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabAllFragment
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment
import com.melnevex.garvato.flow.search.view.SearchSuggestFragment
import org.robolectric.Robolectric
import com.melnevex.garvato.SeedUser
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.utils.SharedPrefUtils
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Search: a keyword typed in the search field and sent with the keyboard's search key opens the results, whose tabs are the search menu's and whose "all" page shows the groups that hold it (here one article), or the empty state for a keyword that nothing holds. A live that can't be fetched for its room comes back as an error. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    @Test
    fun theSearchKeyShowsTheGroupsThatHoldTheKeyword() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        fun search(keyword: String): SearchResultTabAllFragment {
            val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            screen.binding.toolbarView.edtSearch.setText(keyword)
            screen.fragment<SearchSuggestFragment>()
            screen.binding.toolbarView.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val results = screen.fragment<SearchResultFragment>()
            SeedUser.pump { results.binding.tabLayout.tabCount == 7 }
            return screen.fragment<SearchResultTabAllFragment>()
        }
        val tower = search("tower")
        SeedUser.pump { "Reading the Tower card" in SeedUser.texts(tower.requireView()) }

        val miss = search("zzzz")
        val notFound = miss.getString(R.string.sorry_search_not_found)
        SeedUser.pump { notFound in SeedUser.texts(miss.requireView()) }
    }

    /**
     * From the home tab's search: "Pisces" finds the post that holds it, with its author, in the "all" and "post" tabs;
     * the results' back arrow leads to the landing page with the typed text and nothing more, and a second search works.
     */
    @Test
    fun aPostIsFoundAndBackLeadsToASecondSearch() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        shadowOf(main).clickMenuItem(R.id.action_search)
        val screen = SeedUser.started<SearchActivity>(main)
        val field = screen.binding.toolbarView.edtSearch
        fun search(keyword: String): SearchResultFragment {
            field.setText(keyword)
            screen.fragment<SearchSuggestFragment>()
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            return screen.fragment<SearchResultFragment>().also { SeedUser.pump { it.binding.tabLayout.tabCount == 7 } }
        }
        val post = "Good morning. The moon enters Pisces today: a calm day for talks."
        val results = search("Pisces")
        val all = screen.fragment<SearchResultTabAllFragment>().requireView()
        SeedUser.pump { SeedUser.texts(all).let { texts -> texts.any { post in it } && "Mor Somchai" in texts } }
        results.binding.tabLayout.getTabAt(4)!!.select()
        val posts = screen.fragment<SearchResultTabTimeLineFragment>().requireView()
        // The post tab's paging source waits 500 ms on the main looper, whose clock runs only when moved on
        SeedUser.pump { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); SeedUser.texts(posts).let { texts -> texts.any { post in it } && "Mor Somchai" in texts } }

        results.binding.toolbarView.imgToolbarBack.performClick()
        val landing = screen.fragment<SearchLandingFragment>()
        repeat(20) { SeedUser.idle() }
        assertEquals(R.id.searchLandingFragment, landing.findNavController().currentDestination!!.id)
        assertEquals("Pisces", field.text.toString())

        search("tower")
        val tower = screen.fragment<SearchResultTabAllFragment>()
        SeedUser.pump { "Reading the Tower card" in SeedUser.texts(tower.requireView()) }
    }

    /** A tag (an article's, a quiz's) opens the search with its keyword, which goes straight to its results. */
    @Test
    fun aTagOpensItsResults() = SeedUser.serve {
        SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(GarvaToApplication.getInstance(), SearchActivity::class.java).putExtra("KEY_SEARCH", "tower")
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val all = screen.fragment<SearchResultTabAllFragment>()
        SeedUser.pump { "Reading the Tower card" in SeedUser.texts(all.requireView()) }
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

    /** The search menu has a "live" tab; it lists the lives that began (on air or played back) whose title or tags hold the keyword, not one only planned. */
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theLiveTabFindsTheLivesThatBegan() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO).user!!
        val menu = SeedUser.koin<SearchActivityViewModel>()
        menu.fetchSearchMenu()
        val tabs = SeedUser.await(menu.searchMenuResultList) { it is ResultResponse.Success } as ResultResponse.Success
        assertEquals(listOf("all", "tellers", "services", "articles", "post", "quizzes", "live"), tabs.data!!.map { it.name })

        // The live tab's list, as its adapter takes the paging data
        val shown = object : PagingDataPresenter<LiveUiData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<LiveUiData>) {}
        }
        val paging = SeedUser.await(SeedUser.koin<SearchResultViewModel>().searchLive(user.userId, "tarot")) { true }
        val job = GlobalScope.launch(Dispatchers.Main) { shown.collectFrom(paging) }
        // The paging source waits 500 ms (delay) on the main looper, whose clock runs only when moved on
        SeedUser.pump {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shown.snapshot().items.isNotEmpty() || shown.loadStateFlow.value?.refresh is LoadState.Error
        }
        job.cancel()
        (shown.loadStateFlow.value?.refresh as? LoadState.Error)?.let { throw AssertionError("live search failed", it.error) }
        assertEquals(listOf("Tarot night", "Last week's reading"), shown.snapshot().items.map { it.title })
    }

    @Test
    fun aLiveThatCantBeFetchedComesBackAsAnError() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.DEMO)
        val menu = SeedUser.koin<SearchActivityViewModel>()
        // The network drops before a tapped live's details come
        server.stop()
        menu.getLive(1)
        assertTrue(SeedUser.await(menu.liveRequestData) { true } is ResultResponse.Error)
    }
}
