/*
 * Implements the payment-request actions by calling the service on the IO dispatcher, with each
 * call wrapped in safeApiCall. Every method maps its HTTP response the same way. A successful
 * response becomes ResultSuccess(Unit), with any body ignored. Any other response becomes a
 * ResultError whose Throwable message is the error body's text, or null when there is no error
 * body.
 */
package com.melnevex.garvato.flow.requestpayments.repository

import com.melnevex.garvato.api.requestpayments.RequestPaymentsService
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultError
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPaymentsRepositoryImpl(val service: RequestPaymentsService) : RequestPaymentsRepository {
    /**
     * withContext keeps the network call and the reading of the error body off the caller's
     * thread.
     */
    override suspend fun deleteRequest(requestId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        safeApiCall {
            val response = service.deleteRequest(requestId = requestId)
            // isSuccessful is true for status codes 200 to 299, so a 204 with no body also counts
            // as success.
            if (response.isSuccessful)
                ResultSuccess(Unit)
            else
                ResultError(Throwable(response.errorBody()?.string()))
        }
    }

    override suspend fun archiveRequest(requestId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        safeApiCall {
            val response = service.archiveRequest(requestId = requestId)
            if (response.isSuccessful)
                ResultSuccess(Unit)
            else
                ResultError(Throwable(response.errorBody()?.string()))
        }
    }

    override suspend fun unArchiveRequest(requestId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        safeApiCall {
            val response = service.unArchiveRequest(requestId = requestId)
            if (response.isSuccessful)
                ResultSuccess(Unit)
            else
                ResultError(Throwable(response.errorBody()?.string()))
        }
    }

    override suspend fun notifyRequestRead(requestId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        safeApiCall {
            val response = service.notifyRequestRead(requestId = requestId)
            if (response.isSuccessful)
                ResultSuccess(Unit)
            else
                ResultError(Throwable(response.errorBody()?.string()))
        }
    }
}
