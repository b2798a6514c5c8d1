/*
 * Fetches one page of reviews for a service by passing the request's service id, length and page
 * to the repository's service endpoint and converting the response to a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.service.ServiceRepositoryImpl
import com.melnevex.garvato.models.request.ServiceReviewListRequest

class FetchServiceReviewList(private val repository: ServiceRepositoryImpl, private val request: ServiceReviewListRequest) {

    suspend operator fun invoke() =
        convertToResult(repository.servicesService.getServiceReviewList(request.serviceId, request.length, request.page))
}
