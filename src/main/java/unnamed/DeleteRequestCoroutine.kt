/*
 * Deletes one request through the repository's service and turns the response into a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl

suspend fun deleteRequestCoroutine(
    repository: RequestPaymentsRepositoryImpl,
    requestId: Int
) = repository.service.deleteRequest(requestId).convertToResult()
