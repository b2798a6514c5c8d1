/*
 * Fetches a page of a user's reviews from the user service, using the request's user id, page and
 * length, and wraps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest

class UserReviewsFetcher(
    val repository: UserProfileRepositoryImpl,
    val request: UserServiceRequest,
) {
    suspend fun run() =
                repository.userService.fetchUserReviews(
                    request.userId,
                    request.page,
                    request.length,
                ).convertToResult()
}
