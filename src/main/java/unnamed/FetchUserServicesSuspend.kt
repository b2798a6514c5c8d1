/*
 * Invoking this asks the use case's profile repository for user services, passing the request's
 * userId and the whole request, and returns the result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

internal class FetchUserServicesSuspend(
    private val useCase: FetchUserServicesUseCaseImpl,
    private val request: UserServiceRequest
) {
    suspend operator fun invoke() = useCase.userProfileRepository.fetchUserServices(request.userId, request)
}
