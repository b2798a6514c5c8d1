/*
 * Adapts Retrofit calls and Result flows to callback and error-value style. enqueueResult runs a
 * call asynchronously and sends either the response body or a Throwable to one of two lambdas.
 * handleError turns an exception thrown upstream in a flow into a ResultFailed item.
 */
package com.melnevex.garvato.extension

import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@ExperimentalCoroutinesApi
fun <T : Any> Call<T>.enqueueResult(doSuccess: (data: T?) -> Unit, doError: (error: Throwable) -> Unit) {
    this@enqueueResult.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful)
                // A successful response can still have a null body, for example a 204, so
                // doSuccess takes T?.
                doSuccess(response.body())
            else (response.convertToResult() as ResultFailed).apply {
                doError(failed)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            doError(t)
        }
    })
}

/**
 * The new Throwable keeps only the message and cause, so the original exception type and stack
 * trace are dropped. The flow completes after this one emitted item.
 */
fun <T> Flow<Result<T>>.handleError(): Flow<Result<T>> = this.catch { t: Throwable ->
    emit(ResultFailed(Throwable(t.message, t.cause)))
}
