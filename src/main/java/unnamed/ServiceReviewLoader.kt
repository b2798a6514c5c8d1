/*
 * Fetches review info for one service through the repository's servicesService and converts the
 * response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.service.ServiceRepositoryImpl

internal suspend fun ServiceReviewLoader(repository: ServiceRepositoryImpl, serviceId: Int) = convertToResult(repository.servicesService.getServiceReviewInfo(serviceId))
