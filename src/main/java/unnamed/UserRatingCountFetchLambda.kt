/*
 * Fetches the rating count for userId from the repository's user service when run in a coroutine
 * and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class UserRatingCountFetchLambda(
    private val repository: UserProfileRepositoryImpl,
    private val userId: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any =
        (repository.userService.fetchUserRatingCount(userId)).convertToResult()
}
