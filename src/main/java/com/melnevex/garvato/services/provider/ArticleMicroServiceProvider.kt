/*
 * Requests recommended articles for a user from the ARTICLE base URL. It is built on a
 * MicroServiceRequest rather than the UserRequest or AppRequest that the other providers take.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.MicroServiceRequest
import io.reactivex.Observable

class ArticleMicroServiceProvider(request: MicroServiceRequest): BaseProvider(request) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.ARTICLE.toString())
    }

    fun getArticlesRecommend(userId: Int, page: Int, length: Int): Observable<List<ArticleModel>>{
        // All three numbers are sent as decimal strings, so userId 7, page 1 and length 20 give
        // ?userId=7&page=1&length=20. The reply is parsed as a list.
        return mRequest.get(String.format("%s%s", apiUrl, "/api/Articles/recommend"))
                .addQueryParameter("userId", userId.toString())
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(ArticleModel::class.java)
    }
}
