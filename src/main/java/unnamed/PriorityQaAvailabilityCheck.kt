/*
 * Calls checkPriorityQaAvailability on the repository's servicesService for id and converts the
 * response through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.service.ServiceRepositoryImpl

internal suspend fun priorityQaAvailabilityCheck(repository: ServiceRepositoryImpl, id: Int) =
    repository.servicesService.checkPriorityQaAvailability(
        id
    ).convertToResult()
