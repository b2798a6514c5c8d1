/*
 * Implements GetServiceReviewListUseCase by handing the whole request object to
 * ServiceRepository.getServiceReviewList. Whatever the request holds when execute runs is what is
 * queried, and the repository's Result is returned unchanged.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.utils.Result

class GetServiceReviewListUseCaseImpl(
    private val repository: ServiceRepository
) : GetServiceReviewListUseCase {

    override suspend fun execute(serviceReviewListRequest: ServiceReviewListRequest): Result<List<ReviewModel>> {
        return repository.getServiceReviewList(serviceReviewListRequest)
    }
}
