/*
 * Wraps a repository call in an invokable object that fetches the user's own services and turns
 * the reply into a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.models.request.UserServiceRequest

class getMyService(val userProfileRepositoryImpl: UserProfileRepositoryImpl, val userServiceRequest: UserServiceRequest) {
    /**
     * Request fields are passed by position in the order the service method takes them: descending
     * flag, sort key, page, length.
     */
    suspend operator fun invoke() = userProfileRepositoryImpl.serviceService
            .getMyService(
                    userServiceRequest.isDesc,
                    userServiceRequest.sortBy,
                    userServiceRequest.page,
                    userServiceRequest.length
            )
            .convertToResult()

}
