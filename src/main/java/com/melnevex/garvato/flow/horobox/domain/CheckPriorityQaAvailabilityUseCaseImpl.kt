/*
 * Performs the priority QA availability check by handing the service id straight to
 * ServiceRepository and returning its Result unchanged.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.utils.Result

class CheckPriorityQaAvailabilityUseCaseImpl(
    private val servicesRepo: ServiceRepository
) : CheckPriorityQaAvailabilityUseCase {

    override suspend fun execute(serviceId: Int): Result<Unit> {
        return servicesRepo.checkPriorityQaAvailability(serviceId)
    }
}
