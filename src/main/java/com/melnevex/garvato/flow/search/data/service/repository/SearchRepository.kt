/*
 * Declares the contract that the search use cases call. It has two kinds of members. Suspend
 * functions run one request and return a list or a raw okhttp Response. Plain functions return
 * LiveData of PagingData at once, with loading done later as the stream is observed.
 * SearchRepositoryImpl is the implementation bound to this interface in the search module.
 */
package com.melnevex.garvato.flow.search.data.service.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.data.model.request.SearchItemClickRequest
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.data.model.request.SearchSuggestRequest
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.data.model.response.SearchResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.services.model.ShortUserModel
import okhttp3.Response

interface SearchRepository {
    /**
     * Write calls return the raw okhttp Response, so checking the status is left to the caller.
     */
    suspend fun followUser(request: SearchRequest): Response
    /**
     * Not suspending because it only builds the stream; pages are fetched once the LiveData is
     * observed.
     */
    fun getSearchArticle(request: SearchRequest): LiveData<PagingData<SearchArticleData>>
    /**
     * SearchRepositoryImpl returns an empty list here rather than null.
     */
    suspend fun getSearchHistory(request: SearchHistoryRequest): List<SearchHistoryResponseData>
    fun getSearchLive(request: SearchRequest): LiveData<PagingData<LiveUiData>>
    /**
     * Takes no parameters, like getSearchPopular; every other member takes a request object.
     */
    suspend fun getSearchMenuResult(): List<SearchMenuResultResponseData>
    suspend fun getSearchPopular(): List<SearchPopularResponseData>
    fun getSearchQuiz(request: SearchRequest): LiveData<PagingData<SearchQuizData>>
    suspend fun getSearchResult(request: SearchRequest): List<SearchResultResponseData>
    fun getSearchService(request: SearchRequest): LiveData<PagingData<GarvatoServiceDisplayModel>>
    suspend fun getSearchSuggest(request: SearchSuggestRequest): List<SearchSuggestResponseData>
    fun getSearchTeller(request: SearchRequest): LiveData<PagingData<ShortUserModel>>
    fun getSearchTimeline(request: SearchRequest): LiveData<PagingData<SearchTimelineData>>
    suspend fun postSearchItemClick(request: SearchItemClickRequest): Response
    suspend fun clearSearchHistory(request: SearchHistoryRequest): Response
}
