/*
 * Passes the image fetch request to the use case's repository inside coroutineScope and returns
 * whatever the repository produces.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest
import kotlinx.coroutines.coroutineScope

suspend fun FetchMyImagesUseCaseImpl.fetchMyImages(params: UserServiceRequest) = coroutineScope {
    userProfileRepository.fetchMyImages(params)
}
