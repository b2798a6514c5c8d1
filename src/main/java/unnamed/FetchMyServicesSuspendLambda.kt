/*
 * Suspending extension that passes the request to the user profile repository's fetchMyServices
 * and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

internal suspend fun FetchMyServicesUseCaseImpl.`fetchMyServicesSuspendLambda`(request: UserServiceRequest) = this.userProfileRepository.fetchMyServices(request)
