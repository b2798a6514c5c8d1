/*
 * Declares a suspending fetch of ReviewModel items described by a ServiceReviewListRequest,
 * returned as a Result wrapping the list.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.utils.Result

interface GetServiceReviewListUseCase {

    suspend fun execute(serviceReviewListRequest: ServiceReviewListRequest): Result<List<ReviewModel>>

}
