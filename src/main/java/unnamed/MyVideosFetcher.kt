/*
 * Fetches one page of the user's own videos through the repository's user service, taking page and
 * length from the request, and converts the response into a Result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

class MyVideosFetcher(
    val repository: UserProfileRepositoryImpl,
    val request: UserServiceRequest,
) {

    suspend fun fetch(): Result<*> {
        val response = repository.userService.fetchMyVideos(
            request.page,
            request.length,
        )
        return response.convertToResult()
    }
}
