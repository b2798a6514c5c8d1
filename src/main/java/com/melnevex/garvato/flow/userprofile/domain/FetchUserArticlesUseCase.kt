/*
 * Contract returning an ArticleModel list for a UserServiceRequest, wrapped in the app's Result
 * type, for a user's articles.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

interface FetchUserArticlesUseCase {
    suspend fun execute(request: UserServiceRequest): Result<List<ArticleModel>>
}
