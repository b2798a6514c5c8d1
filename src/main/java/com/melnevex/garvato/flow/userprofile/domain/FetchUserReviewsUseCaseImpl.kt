/*
 * Wraps the repository's review fetch so that a thrown exception reaches the caller as a
 * ResultError instead of propagating; the use case holds no state and passes the request through
 * unchanged.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultError
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Class: [FetchUserReviewsUseCaseImpl]
 * @see [FetchUserReviewsUseCase]
 *
 * @param userProfileRepository [UserProfileRepository]
 */
class FetchUserReviewsUseCaseImpl(val userProfileRepository: UserProfileRepository): FetchUserReviewsUseCase {

    /**
     * Override function: [execute]
     * @see [FetchUserReviewsUseCase.execute]
     *
     * @param request [UserServiceRequest]
     * @return an instance of [Result]
     */
    override suspend fun execute(request: UserServiceRequest): Result<List<UserReviewsModel>> {
        // Calling withContext with the caller's own coroutineContext keeps the work on the same
        // dispatcher and job, so no thread switch happens here.
        return withContext(coroutineContext) {
            return@withContext try {
                userProfileRepository.fetchUserReviews(request)
            } catch (e: Exception) {
                // Any Exception from the repository call is turned into a failed Result here, so
                // callers read the failure from the return value.
                ResultError(e)
            }
        }
    }
}
