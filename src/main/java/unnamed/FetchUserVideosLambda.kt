/*
 * Fetches a user's videos by passing the request unchanged to the user profile repository.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

suspend fun FetchUserVideosUseCaseImpl.fetchUserVideos(request: UserServiceRequest) =
    this.userProfileRepository.fetchUserVideos(request)
