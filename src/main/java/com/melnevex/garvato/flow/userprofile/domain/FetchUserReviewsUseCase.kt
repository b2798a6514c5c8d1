/*
 * Contract returning a list of UserReviewsModel for a UserServiceRequest, wrapped in the app's
 * Result type.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result

interface FetchUserReviewsUseCase {
    suspend fun execute(request: UserServiceRequest): Result<List<UserReviewsModel>>
}
