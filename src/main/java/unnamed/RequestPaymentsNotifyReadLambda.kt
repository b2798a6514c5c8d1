/*
 * Marks a payment request as read through the repository's service and wraps the reply with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl

suspend fun RequestPaymentsRepositoryImpl.notifyRequestRead(requestId: Int) = service.notifyRequestRead(requestId).convertToResult()
