/*
 * Implements ServiceRepository as thin wrappers over ServicesService. Each method switches to the
 * IO dispatcher, makes exactly one service call and turns the response into a Result with
 * convertToResult. This keeps the network call off the caller's dispatcher, and callers see only
 * the Result type, never the raw service response.
 */
package com.melnevex.garvato.flow.common.repository.service

import com.melnevex.garvato.api.service.ServicesService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext

class ServiceRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val servicesService: ServicesService
) : ServiceRepository {

    override suspend fun getServiceById(serviceId: Int): Result<ServicesModel> = withContext(dispatchers.io) {
        return@withContext servicesService.getServiceById(serviceId)
            .convertToResult()
    }

    override suspend fun getServiceReviewList(serviceReviewListRequest: ServiceReviewListRequest): Result<List<ReviewModel>> = withContext(dispatchers.io) {
        // The request object is unpacked into serviceId, length and page, in that order, to match
        // the parameters of the service method.
        return@withContext servicesService.getServiceReviewList(serviceReviewListRequest.serviceId, serviceReviewListRequest.length, serviceReviewListRequest.page)
            .convertToResult()
    }

    override suspend fun getServiceReviewInfo(serviceId: Int): Result<ReviewInfoModel> = withContext(dispatchers.io) {
        return@withContext servicesService.getServiceReviewInfo(serviceId)
            .convertToResult()
    }

    /**
     * No payload is returned, so only the success or failure of the check matters to callers.
     */
    override suspend fun checkPriorityQaAvailability(serviceId: Int): Result<Unit> = withContext(dispatchers.io) {
        return@withContext servicesService.checkPriorityQaAvailability(serviceId).convertToResult()
    }
}
