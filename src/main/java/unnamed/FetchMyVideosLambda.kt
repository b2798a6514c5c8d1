/*
 * Suspending extension that passes the request to the use case's repository and returns what
 * fetchMyVideos yields.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

suspend fun FetchMyVideosUseCaseImpl.FetchMyVideosLambda(request: UserServiceRequest) = userProfileRepository.fetchMyVideos(request)
