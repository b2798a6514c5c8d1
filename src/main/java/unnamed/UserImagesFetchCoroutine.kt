/*
 * Forwards a request's user id, page and length to UserService.fetchUserImages and converts the
 * reply with convertToResult.
 */
package unnamed

import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

suspend fun UserProfileRepositoryImpl.loadUserImages(request: UserServiceRequest): Result<*> {

    val service: UserService = this.userService
    val userId = request.userId
    val page = request.page
    val length = request.length

    val value = service.fetchUserImages(userId, page, length)

    // The return type Result<*> hides the item type from callers.
    return value.convertToResult()
}
