/*
 * Fetches one page of a user's articles through the repository's articleService, using the userId,
 * page and length from the request, and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest
import kotlinx.coroutines.CoroutineScope

class FetchUserArticlesLambda(
    val repository: UserProfileRepositoryImpl,
    val request: UserServiceRequest,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = repository.articleService
        val response = service.fetchUserArticles(request.userId, request.page, request.length)
        return response.convertToResult()
    }
}
