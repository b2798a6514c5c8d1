/*
 * Drives the search result screen: a combined result list, one paged list per content category,
 * following a teller, and the selected see-more tab. The combined list and the tab choice go into
 * SearchResultViewState through copy-and-set wrapped in EventAction. The paged lists are instead
 * returned straight to the caller as LiveData cached in viewModelScope, so loaded pages outlive
 * configuration changes for as long as the ViewModel lives. Follow calls are suspend functions, so
 * the caller must launch them from a coroutine.
 */
package com.melnevex.garvato.flow.search.view.viewmodel

import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.BaseViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.domain.FollowUserUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchArticlePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLivePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchQuizPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchResultUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchServicePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTellerPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTimelinePagingSourceUseCase
import com.melnevex.garvato.services.model.ShortUserModel
import okhttp3.Response

class SearchResultViewModel(
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val followUserUseCase: FollowUserUseCase,

    private val getSearchServiceUseCase: GetSearchServicePagingSourceUseCase,
    private val getSearchTellerUseCase: GetSearchTellerPagingSourceUseCase,
    private val getSearchArticleUseCase: GetSearchArticlePagingSourceUseCase,
    private val getSearchQuizUseCase: GetSearchQuizPagingSourceUseCase,
    private val getSearchTimelineUseCase: GetSearchTimelinePagingSourceUseCase,
    private val getSearchLiveUseCase: GetSearchLivePagingSourceUseCase
) : BaseViewModel<SearchResultViewState>(SearchResultViewState()) {

    /**
     * A null userId sends no request; a failure resets searchResultList to null rather than
     * keeping the previous list.
     */
    fun fetchSearchResult(userId: Int?, keyword: String) {
        userId?.let { id ->
            launchCatching(
                block = {
                    val resultList = getSearchResultUseCase.execute(SearchRequest(keyword, id))
                    setState(getCurrentState().copy(searchResultList = EventAction(resultList)))
                },
                onError = {
                    setState(getCurrentState().copy(searchResultList = null))
                }
            )
        }
    }

    /**
     * Passes an empty keyword and puts the teller id in the slot the other calls fill with the
     * user id; any exception reaches the caller.
     */
    suspend fun followUser(tellerId: Int): Response = followUserUseCase.execute(SearchRequest("", tellerId))

    /**
     * Follows the teller and tells the row's follow button whether it worked.
     */
    suspend fun followTeller(tellerId: Int, listener: FollowStatusCallBack) {
        // runCatching turns any thrown error into a null response instead of letting it propagate.
        val response = runCatching { followUser(tellerId) }.getOrNull()
        // Reports true only for a response with a 2xx code; a null response or, for example, a 409
        // both report false.
        listener.onFollowStatus(response?.isSuccessful == true)
    }

    /**
     * Each call replaces the tab with a new EventAction, even when type equals the current one;
     * type may be null.
     */
    fun onSelectSeeMoreTab(type: String?) {
        setState(
            getCurrentState().copy(
                onSelectSeeMoreTab = EventAction(type)
            )
        )
    }

    // Paging
    fun searchService(userId: Int, keyword: String): LiveData<PagingData<GarvatoServiceDisplayModel>> =
        getSearchServiceUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)

    /**
     * Like searchService, every paging function builds a new stream from its use case on each
     * call, so the cache belongs to the returned LiveData; calling again with the same keyword
     * starts over instead of reusing loaded pages.
     */
    fun searchTeller(userId: Int, keyword: String): LiveData<PagingData<ShortUserModel>> =
        getSearchTellerUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)

    fun searchArticle(userId: Int, keyword: String): LiveData<PagingData<SearchArticleData>> =
        getSearchArticleUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)

    fun searchQuiz(userId: Int, keyword: String): LiveData<PagingData<SearchQuizData>> =
        getSearchQuizUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)

    fun searchTimeline(userId: Int, keyword: String): LiveData<PagingData<SearchTimelineData>> =
        getSearchTimelineUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)

    fun searchLive(userId: Int, keyword: String): LiveData<PagingData<LiveUiData>> =
        getSearchLiveUseCase.execute(SearchRequest(keyword, userId)).cachedIn(viewModelScope)
}
