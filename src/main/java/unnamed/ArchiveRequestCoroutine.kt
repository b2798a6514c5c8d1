/*
 * Archives one request by calling the repository's service with the stored requestId and wrapping
 * the response through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl

class ArchiveRequestCoroutine(
    val repository: com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl,
    val requestId: Int
) {
    suspend fun archive() = repository.service.archiveRequest(requestId).convertToResult()
}
