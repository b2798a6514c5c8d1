/*
 * Forwards a service-list request to the repository, passing the request's userId as a separate
 * argument alongside the whole request, and converts a thrown exception into a ResultError.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultError
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Class: [FetchUserServicesUseCaseImpl]
 * @see [FetchUserServicesUseCase]
 *
 * @param userProfileRepository [UserProfileRepository]
 */
class FetchUserServicesUseCaseImpl(internal val userProfileRepository: UserProfileRepository): FetchUserServicesUseCase {

    /**
     * Override Function: [execute]
     * @see [FetchUserServicesUseCase.execute]
     *
     */
    override suspend fun execute(request: UserServiceRequest): Result<List<ServicesModel>> {
        // Runs in the caller's current context, so the call stays on the same dispatcher.
        return withContext(coroutineContext) {
            return@withContext try {
                // The repository already returns a Result, which is handed back as is on both
                // success and failure.
                userProfileRepository.fetchUserServices(request.userId, request)
            } catch (e: Exception) {
                ResultError(e)
            }
        }
    }
}
