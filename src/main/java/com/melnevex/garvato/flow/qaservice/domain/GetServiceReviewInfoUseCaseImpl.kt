/*
 * Implements GetServiceReviewInfoUseCase by forwarding the service id to
 * ServiceRepository.getServiceReviewInfo and returning its Result as is, without mapping or error
 * handling here.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.utils.Result

class GetServiceReviewInfoUseCaseImpl(
    private val repo: ServiceRepository
) : GetServiceReviewInfoUseCase {

    override suspend fun execute(serviceId: Int): Result<ReviewInfoModel> {
        return repo.getServiceReviewInfo(serviceId)
    }
}
