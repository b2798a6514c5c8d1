/*
 * Implements GetQaServiceByIdUseCase by passing the id straight to
 * ServiceRepository.getServiceById, so the repository's success or failure Result is returned
 * unchanged, with no mapping here.
 */
package com.melnevex.garvato.flow.qaservice.domain

import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.utils.Result

class GetQaServiceByIdUseCaseImpl(
    private val repo: ServiceRepository
) : GetQaServiceByIdUseCase {

    override suspend fun execute(serviceId: Int): Result<ServicesModel> {
        return repo.getServiceById(serviceId)
    }
}
