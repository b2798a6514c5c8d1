/*
 * Fetches one page of the user's own images, taking the page and length from the request, and
 * converts the service response into a Result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest

suspend fun UserProfileRepositoryImpl.fetchMyImages(request: UserServiceRequest) =
    userService.fetchMyImages(request.page, request.length).convertToResult()
