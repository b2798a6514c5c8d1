/*
 * Wraps the article endpoints for paged lists, single articles, categories, a count call and
 * unlocking. Most methods build a GET on mRequest, add query parameters and return an Observable
 * parsed into a model or list. The two V2 methods send the same requests but bridge the library's
 * callback into a suspend function through a CompletableDeferred. The count and unlock calls
 * instead hand this provider and the article id to subscriber classes wrapped in a buffering
 * Flowable.
 */
package com.melnevex.garvato.services.provider

import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.article.model.ArticleCategoryModel
import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import unnamed.ArticleUnlockSubscriber
import unnamed.ProviderRequestSubscriber

/**
 * Article calls against the GARVATO base URL. The V2 methods are suspend versions of the Observable
 * calls.
 */
class ArticleProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }

    fun getArticles(keywordList: ArrayList<String>?, categoryId: Int, page: Int, length: Int, isDesc: Boolean, sortBy: String?): Observable<List<ArticleModel>> {
        val request = mRequest.get(String.format("%s%s", apiUrl, "/articles"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("desc", isDesc.toString())
                .addQueryParameter("sortby", sortBy)

        // Zero means no category filter, so the parameter is left off entirely.
        if (categoryId != 0)
            request.addQueryParameter("categoryId", categoryId.toString())

        if (keywordList != null) {

            // Joins the keywords with commas and no trailing comma, so ["gold", "rate"] becomes
            // gold,rate.
            val keywordBuilder = StringBuilder()
            for (i in 0 until keywordList.size) {
                val link = keywordList[i]
                keywordBuilder.append(link)
                if (i < keywordList.size - 1)
                    keywordBuilder.append(",")
            }

            // An empty list or a lone empty string yields an empty result, and then no keyword
            // parameter is sent.
            if(!TextUtils.isEmpty(keywordBuilder.toString()))
                request.addQueryParameter("keyword", keywordBuilder.toString())
        }
        return request.build().getObjectListObservable(ArticleModel::class.java)
    }

    fun getArticlesById(articleId: Int, isHtml: Boolean): Observable<ArticleByIdModel> {
        return mRequest.get(String.format("%s%s", apiUrl, "/articles/$articleId"))
                .addQueryParameter("html", isHtml.toString())
                .build()
                .getObjectObservable(ArticleByIdModel::class.java)
    }

    fun getArticlesCategoryById(categoryId: Int, page: Int, length: Int): Observable<List<ArticleCategoryModel>> {
        // The category id goes into the path, while page and length page through that category's
        // entries.
        return mRequest.get(String.format("%s%s", apiUrl, "/articles/category/$categoryId"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(ArticleCategoryModel::class.java)
    }

    fun getArticlesCategoryTitle(page: Int, length: Int): Observable<List<ArticleCategoryTitleModel>> {
        return mRequest.get(String.format("%s%s", apiUrl, "/articles/category"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(ArticleCategoryTitleModel::class.java)
    }

    suspend fun getArticlesCategoryTitleV2(page: Int, length: Int): List<ArticleCategoryTitleModel> {
        // The listener below completes this exactly once, either with the parsed list on success
        // or with the ANError on failure, which await then rethrows to the caller.
        val deferred = CompletableDeferred<List<ArticleCategoryTitleModel>>()
        mRequest.get(String.format("%s%s", apiUrl, "/articles/category"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getAsObjectList(ArticleCategoryTitleModel::class.java, object: ParsedRequestListener<List<ArticleCategoryTitleModel>>{
                    override fun onResponse(response: List<ArticleCategoryTitleModel>) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        // Suspends the coroutine until one of the listener callbacks has completed the deferred.
        return deferred.await()
    }

    fun getArticlesGeneral(start: Int, length: Int, isHtml: Boolean): Observable<List<ArticleModel>> {
        // Paged by a start offset rather than a page number, unlike the other list calls here.
        return mRequest.get(String.format("%s%s", apiUrl, "/articles/general"))
                .addQueryParameter("start", start.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("html", isHtml.toString())
                .build()
                .getObjectListObservable(ArticleModel::class.java)
    }

    suspend fun getArticlesV2(request: ArticleListRequest): List<ArticleModel> {
        // Sends the same query as getArticles, with the values taken from an ArticleListRequest.
        val rb = mRequest.get(String.format("%s%s", apiUrl, "/articles"))
        rb.addQueryParameter("page", request.page.toString())
        rb.addQueryParameter("length", request.length.toString())
        rb.addQueryParameter("desc", request.isDesc.toString())
        rb.addQueryParameter("sortby", request.sortBy)
        if (request.categoryId != 0) rb.addQueryParameter("categoryId", request.categoryId.toString())
        // Unlike getArticles, any non-null list is sent, so an empty list still adds keyword with
        // an empty value, while ["a","b"] gives a,b.
        request.keywordList?.let { rb.addQueryParameter("keyword", it.joinToString(",")) }
        val deferred = CompletableDeferred<List<ArticleModel>>()
        // The listener settles the deferred the same way as in getArticlesCategoryTitleV2.
        rb.build().getAsObjectList(ArticleModel::class.java, object: ParsedRequestListener<List<ArticleModel>>{
            override fun onResponse(response: List<ArticleModel>) {
                deferred.complete(response)
            }

            override fun onError(anError: ANError) {
                deferred.completeExceptionally(anError)
            }

        })
        return deferred.await()
    }

    fun getShortArticlesById(articleId: Int): Observable<ShortArticleModel> {
        return mRequest.get(String.format("%s%s", apiUrl, "/articles/$articleId/info"))
                .build()
                .getObjectObservable(ShortArticleModel::class.java)
    }

    fun sendArticlesCount(articleId: Int): Observable<Response> {
        // Flag 2 is passed to ProviderRequestSubscriber with the id. The cast turns any emitted
        // item that is not an okhttp Response into a ClassCastException error.
        return Flowable.create(ProviderRequestSubscriber(this, articleId, 2), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun unlockArticles(articleId: Int, useKey: Boolean): Observable<Response> {
        // useKey is forwarded unchanged to ArticleUnlockSubscriber along with this provider and
        // the id, and the result is cast to Response the same way.
        return Flowable.create(ArticleUnlockSubscriber(this, articleId, useKey), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)

    }
}
