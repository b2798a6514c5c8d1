/*
 * Fetches one page of a user's videos from the user service, using the request's user id, page and
 * length, and wraps the call through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest

class FetchUserVideos(
    private val repository: UserProfileRepositoryImpl,
    private val request: UserServiceRequest
) {
    suspend operator fun invoke() =
        repository.userService.fetchUserVideos(
            request.userId, request.page, request.length
        ).convertToResult()

}
