/*
 * Declares suspending lookups for a service: its details, a paged list of its reviews, summary
 * review info and a priority QA availability check, each wrapped in Result.
 */
package com.melnevex.garvato.flow.common.repository.service

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.utils.Result

interface ServiceRepository {

    suspend fun getServiceById(serviceId: Int): Result<ServicesModel>

    suspend fun getServiceReviewList(serviceReviewListRequest: ServiceReviewListRequest): Result<List<ReviewModel>>

    suspend fun getServiceReviewInfo(serviceId: Int): Result<ReviewInfoModel>

    /**
     * Carries no data, so the outcome is only whether the Result is a success.
     */
    suspend fun checkPriorityQaAvailability(serviceId: Int): Result<Unit>
}
