/*
 * Suspends while the repository's service un-archives the request with the given id, then returns
 * the response converted by convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl

class UnArchiveRequestCoroutine(
    private val repository: RequestPaymentsRepositoryImpl,
    private val requestId: Int
) {
    suspend fun run() =
        repository.service.unArchiveRequest(requestId).convertToResult()
}
