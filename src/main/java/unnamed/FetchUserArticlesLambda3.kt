/*
 * Builds a coroutine block that fetches a user's articles through the use case's repository and
 * returns the result untyped.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest
import kotlinx.coroutines.CoroutineScope

fun FetchUserArticlesLambda3(
    useCase: FetchUserArticlesUseCaseImpl,
    param: UserServiceRequest
): suspend CoroutineScope.() -> Any? = {
    useCase.userProfileRepository.fetchUserArticles(param)
}
