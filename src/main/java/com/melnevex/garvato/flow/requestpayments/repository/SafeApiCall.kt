package com.melnevex.garvato.flow.requestpayments.repository

import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

/**
 * Runs one request of RequestPaymentsRepositoryImpl; a thrown exception (no connection, a body
 * that can't be read) becomes a ResultFailed instead of reaching the caller.
 */
internal suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (e: Exception) {
        ResultFailed(e)
    }
