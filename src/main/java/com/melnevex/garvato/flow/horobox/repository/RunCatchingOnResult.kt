package com.melnevex.garvato.flow.horobox.repository

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import retrofit2.Response

/**
 * Runs one service call of the horobox repositories: the response becomes a Result, and a thrown
 * exception (no connection, a body that can't be read) becomes a ResultFailed.
 */
internal inline fun <T> runCatchingOnResult(call: () -> Response<T>): Result<T> =
    try {
        call().convertToResult()
    } catch (e: Exception) {
        ResultFailed(e)
    }
