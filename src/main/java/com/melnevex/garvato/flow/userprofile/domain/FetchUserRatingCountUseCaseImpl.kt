/*
 * Passes the user id to UserProfileRepository.fetchUserRatingCount and returns that Result
 * unchanged. withContext reuses the caller's own coroutineContext, so the lookup runs on whichever
 * dispatcher invoked execute.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class FetchUserRatingCountUseCaseImpl(val userProfileRepository: UserProfileRepository) : FetchUserRatingCountUseCase {
    override suspend fun execute(userId: Int): Result<UserReviewsCountModel> {
        return withContext(coroutineContext) {
            userProfileRepository.fetchUserRatingCount(userId)
        }
    }

}
