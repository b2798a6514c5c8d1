/*
 * Implements the search repository by handing each call to one of two injected contexts. Following
 * a user goes to the user context, and every other call goes to the microservice context. The six
 * tab lists (articles, live, quiz, services, tellers, timeline) are not fetched here. Each of
 * those calls builds a Paging Pager whose source factory captures the request's user id and
 * keyword, and returns that Pager's LiveData. One-shot list reads turn a null reply into an empty
 * list, while the two write calls assert a non-null Response.
 */
package com.melnevex.garvato.flow.search.data.service

import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchTimelinePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchTellerPagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchServicePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchQuizPagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchLivePagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchArticlePagingSource
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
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
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.ShortUserModel
import okhttp3.Response

class SearchRepositoryImpl(
    private val userContext: UserContext,
    val microserviceContext: MicroServiceContext
) : SearchRepository {
    /**
     * Only request.userId is read; the keyword is ignored.
     */
    override suspend fun followUser(request: SearchRequest): Response =
        userContext.followUserV2(request.userId)

    /**
     * Each call builds a new Pager, so every returned LiveData is an independent stream with its
     * own loads. A factory lambda is passed instead of a single source because Pager asks for a
     * fresh source after each invalidation or refresh. Every new source reuses the userId and
     * keyword captured from this request, so a new keyword needs a new call.
     */
    override fun getSearchArticle(request: SearchRequest): LiveData<PagingData<SearchArticleData>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchArticlePagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * orEmpty turns a null reply into an empty list, so callers never receive null.
     */
    override suspend fun getSearchHistory(request: SearchHistoryRequest): List<SearchHistoryResponseData> =
        microserviceContext.getSearchHistory(request.userId).orEmpty()

    /**
     * Same Pager setup as getSearchArticle, with live entries as items.
     */
    override fun getSearchLive(request: SearchRequest): LiveData<PagingData<LiveUiData>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchLivePagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * Takes no request, so the menu list is the same for every user and keyword.
     */
    override suspend fun getSearchMenuResult(): List<SearchMenuResultResponseData> =
        microserviceContext.getSearchMenuResult().orEmpty()

    override suspend fun getSearchPopular(): List<SearchPopularResponseData> =
        microserviceContext.getSearchPopular().orEmpty()

    /**
     * Same Pager setup as getSearchArticle, with quiz entries as items.
     */
    override fun getSearchQuiz(request: SearchRequest): LiveData<PagingData<SearchQuizData>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchQuizPagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * Unpaged, unlike the tab lists; a null reply becomes an empty list.
     */
    override suspend fun getSearchResult(request: SearchRequest): List<SearchResultResponseData> =
        microserviceContext.getSearchResult(request.userId, request.keyword).orEmpty()

    /**
     * Same Pager setup as getSearchArticle, with service display models as items.
     */
    override fun getSearchService(request: SearchRequest): LiveData<PagingData<GarvatoServiceDisplayModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchServicePagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * Suggestions depend only on the keyword, not on a user id.
     */
    override suspend fun getSearchSuggest(request: SearchSuggestRequest): List<SearchSuggestResponseData> =
        microserviceContext.getSearchSuggest(request.keyword).orEmpty()

    /**
     * Same Pager setup as getSearchArticle, with short user models as items.
     */
    override fun getSearchTeller(request: SearchRequest): LiveData<PagingData<ShortUserModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchTellerPagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * Same Pager setup as getSearchArticle, with timeline entries as items.
     */
    override fun getSearchTimeline(request: SearchRequest): LiveData<PagingData<SearchTimelineData>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONST_DEFAULT_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = CONST_DEFAULT_PAGE_SIZE
            ),
            pagingSourceFactory = {
                SearchTimelinePagingSource(microserviceContext, request.userId, request.keyword)
            }
        ).liveData
    }

    /**
     * Sends keyword, contentId, title and type in that order. The !! throws NullPointerException
     * if the context returns null, so the caller gets an exception instead of null.
     */
    override suspend fun postSearchItemClick(request: SearchItemClickRequest): Response =
        microserviceContext.postSearchItemClick(
            request.keyword,
            request.contentId,
            request.title,
            request.type
        )!!

    /**
     * As with postSearchItemClick, a null reply surfaces to the caller as a NullPointerException.
     */
    override suspend fun clearSearchHistory(request: SearchHistoryRequest): Response =
        microserviceContext.clearSearchHistory(request.userId)!!

    companion object {
        /**
         * Serves as both page size and initial load size for every pager here; for example, 45
         * matches load as pages of 20, 20 and 5.
         */
        private const val CONST_DEFAULT_PAGE_SIZE = 20
    }
}
