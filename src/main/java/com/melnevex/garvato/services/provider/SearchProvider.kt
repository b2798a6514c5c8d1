/*
 * Exposes the search backend's HTTP endpoints as suspend functions. Each method builds a request
 * on the inherited mRequest against the base URL from getApiUrl, starts it with a listener, and
 * suspends on a CompletableDeferred until that listener completes it. List endpoints parse the
 * body into typed lists, and a library error becomes an exception thrown from the await. The
 * history-clear and item-click calls instead return the raw OkHttp Response through
 * newOkHttpResponseListener. The class holds no fields of its own, so its methods can be called in
 * any order and from separate coroutines.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchLiveResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchServiceResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchTellerResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineResponseData
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.MicroServiceRequest
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Every endpoint path below is appended to getApiUrl(), so changing that one override moves all
 * thirteen request methods together.
 */
class SearchProvider(request: MicroServiceRequest) : BaseProvider(request) {
    /**
     * This runs again on every request rather than being cached, so each call uses whatever
     * ApiHelper.getBaseURL returns at that moment for the ELASTIC provider type.
     */
    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.ELASTIC.toString(), true)
    }

    suspend fun clearSearchHistory(userId: Int): Response {
        val deferred = CompletableDeferred<Response>()
        // Joins base and path, so userId 42 gives <base>/user/42/search/recent, the same path that
        // getSearchHistory reads with GET.
        val deleteUrl = String.format("%s%s", getApiUrl(), "/user/$userId/search/recent")
        // The providers' shared executor serves every call, and this request's listener
        // callback runs on it rather than on the library's default callback thread.
        mRequest.delete(deleteUrl)
            .setExecutor(responseExecutor)
            .build()
            .getAsOkHttpResponse(newOkHttpResponseListener { response -> deferred.complete(response) })
        // The Response is returned without any check of its status code, so the caller has to
        // inspect it to know whether the history was cleared.
        return deferred.await()
    }

    suspend fun getSearchArticle(
        userId: Int,
        keyword: String, page: Int, length: Int
    ): List<SearchArticleResponseData> {
        val deferred = CompletableDeferred<List<SearchArticleResponseData>>()
        // page is sent unchanged as the from parameter next to size, so page 2 with length 10
        // gives from=2&size=10; no multiplication by length happens here.
        mRequest.get("${getApiUrl()}/articles")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchArticleResponseData::class.java, object : ParsedRequestListener<List<SearchArticleResponseData>> {
                override fun onError(anError: ANError) {
                    // Completing exceptionally makes the await below rethrow this ANError in the
                    // calling coroutine, so network and parse failures reach callers as exceptions
                    // rather than as an empty list.
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchArticleResponseData>) {
                    deferred.complete(response)
                }
            })
        // Cancelling the caller only abandons this wait, because nothing here cancels the request
        // in flight; a later completion of the deferred then has no effect on the caller.
        return deferred.await()
    }

    suspend fun getSearchHistory(userId: Int): List<SearchHistoryResponseData> {
        val deferred = CompletableDeferred<List<SearchHistoryResponseData>>()
        // This is the same path as the DELETE in clearSearchHistory, and no query parameters are
        // sent, so the user is identified only by the path segment.
        mRequest.get("${getApiUrl()}/user/$userId/search/recent")
            .build()
            .getAsObjectList(SearchHistoryResponseData::class.java, object : ParsedRequestListener<List<SearchHistoryResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchHistoryResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    suspend fun getSearchLive(
        userId: Int, keyword: String,
        page: Int, length: Int
    ): List<SearchLiveResponseData> {
        val deferred = CompletableDeferred<List<SearchLiveResponseData>>()
        // The query has the same shape as the article search (userId, query, from and size); only
        // the path and the element type of the parsed list differ.
        mRequest.get("${getApiUrl()}/live")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchLiveResponseData::class.java, object : ParsedRequestListener<List<SearchLiveResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchLiveResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    /**
     * The method takes no arguments, so the request cannot vary by user or keyword.
     */
    suspend fun getSearchMenuResult(): List<SearchMenuResultResponseData> {
        val deferred = CompletableDeferred<List<SearchMenuResultResponseData>>()
        mRequest.get("${getApiUrl()}/settings/list-content")
            .build()
            .getAsObjectList(SearchMenuResultResponseData::class.java, object : ParsedRequestListener<List<SearchMenuResultResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchMenuResultResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    suspend fun getSearchPopular(): List<SearchPopularResponseData> {
        val deferred = CompletableDeferred<List<SearchPopularResponseData>>()
        // No parameters are sent, so the request itself carries nothing that could make the
        // popular keywords differ between users.
        mRequest.get("${getApiUrl()}/keyword/popular")
            .build()
            .getAsObjectList(SearchPopularResponseData::class.java, object : ParsedRequestListener<List<SearchPopularResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchPopularResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    suspend fun getSearchQuiz(
        userId: Int,
        keyword: String, page: Int, length: Int
    ): List<SearchQuizResponseData> {
        val deferred = CompletableDeferred<List<SearchQuizResponseData>>()
        // Quizzes use the same paging as the other category searches, with the raw page value
        // passed as from.
        mRequest.get("${getApiUrl()}/quizzes")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchQuizResponseData::class.java, object : ParsedRequestListener<List<SearchQuizResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchQuizResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }


    suspend fun getSearchResult(userId: Int, keyword: String): List<SearchResultResponseData> {
        val deferred = CompletableDeferred<List<SearchResultResponseData>>()
        // Unlike the category searches, no from or size is sent, so this request leaves the number
        // of results entirely to the server.
        mRequest.get("${getApiUrl()}/search").addQueryParameter("userId", userId.toString()).addQueryParameter("query", keyword)
            .build().getAsObjectList(SearchResultResponseData::class.java, object : ParsedRequestListener<List<SearchResultResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchResultResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }
    suspend fun getSearchService(
        userId: Int,
        keyword: String, page: Int, length: Int
    ): List<SearchServiceResponseData> {
        val deferred = CompletableDeferred<List<SearchServiceResponseData>>()
        // Services follow the same four-parameter query as articles, live and quizzes.
        mRequest.get("${getApiUrl()}/services")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchServiceResponseData::class.java, object : ParsedRequestListener<List<SearchServiceResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchServiceResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }


    suspend fun getSearchSuggest(keyword: String): List<SearchSuggestResponseData> {
        val deferred = CompletableDeferred<List<SearchSuggestResponseData>>()
        // Only the keyword is sent, and nothing here checks it, so an empty or blank keyword still
        // goes out as the query value.
        mRequest.get("${getApiUrl()}/suggestions").addQueryParameter("query", keyword)
            .build()
            .getAsObjectList(SearchSuggestResponseData::class.java, object : ParsedRequestListener<List<SearchSuggestResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchSuggestResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    suspend fun getSearchTeller(
        userId: Int,
        keyword: String, page: Int, length: Int
    ): List<SearchTellerResponseData> {
        val deferred = CompletableDeferred<List<SearchTellerResponseData>>()
        // Tellers share the userId, query, from and size query of the other paged searches.
        mRequest.get("${getApiUrl()}/tellers")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchTellerResponseData::class.java, object : ParsedRequestListener<List<SearchTellerResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchTellerResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    suspend fun getSearchTimeline(
        userId: Int,
        keyword: String, page: Int, length: Int
    ): List<SearchTimelineResponseData> {
        val deferred = CompletableDeferred<List<SearchTimelineResponseData>>()
        // Timeline results are read from the /post path, which is the only case where the path
        // name differs from the method's result type.
        mRequest.get("${getApiUrl()}/post")
            .addQueryParameter("userId", userId.toString())
            .addQueryParameter("query", keyword)
            .addQueryParameter("from", page.toString())
            .addQueryParameter("size", length.toString())
            .build()
            .getAsObjectList(SearchTimelineResponseData::class.java, object : ParsedRequestListener<List<SearchTimelineResponseData>> {
                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

                override fun onResponse(response: List<SearchTimelineResponseData>) {
                    deferred.complete(response)
                }
            })
        return deferred.await()
    }

    /**
     * Records a chosen search result with a POST to the same /suggestions path that
     * getSearchSuggest reads with GET. The keyword goes in the query string, and the item's id,
     * title and type go in the JSON body.
     */
    suspend fun postSearchItemClick(keyword: String, contentId: Int, title: String, type: String): Response {
        val json = JSONObject()
        // If a put throws, the fields after it are skipped and the request is still sent with the
        // partly filled object, because the catch only prints the stack trace.
        try {
            json.put("id", contentId)
            json.put("title", title)
            json.put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val deferred = CompletableDeferred<Response>()
        mRequest.post("${getApiUrl()}/suggestions").addQueryParameter("query", keyword)
            .addJSONObjectBody(json).build().getAsOkHttpResponse(newOkHttpResponseListener { response -> deferred.complete(response) })
        // As with clearSearchHistory, the raw Response is returned unchecked, so the caller
        // decides what a non-success status means.
        return deferred.await()
    }
}
