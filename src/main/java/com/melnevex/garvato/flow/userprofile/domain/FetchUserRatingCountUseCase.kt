/*
 * Looks up a review-count model for a numeric user id, wrapped in Result.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.utils.Result

interface FetchUserRatingCountUseCase {
    suspend fun execute(userId: Int): Result<UserReviewsCountModel>
}
