package com.melnevex.garvato.flow.requestpayments.repository

import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request of RequestPaymentsRepositoryImpl; a thrown exception (no connection, a body
 * that can't be read) becomes a ResultFailed instead of reaching the caller; cancellation is
 * passed on.
 */
internal suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultFailed(e)
    }
