/*
 * Sends the request to UserProfileRepository.fetchUserArticles and returns the Result it yields
 * unchanged. withContext is given the caller's coroutineContext, so execution stays on the
 * dispatcher that called execute.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class FetchUserArticlesUseCaseImpl(val userProfileRepository: UserProfileRepository): FetchUserArticlesUseCase {
    override suspend fun execute(request: UserServiceRequest): Result<List<ArticleModel>> {
        return withContext(coroutineContext){
            userProfileRepository.fetchUserArticles(request)
        }
    }

}
