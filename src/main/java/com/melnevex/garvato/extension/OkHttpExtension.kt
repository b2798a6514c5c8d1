/*
 * Turns any exception thrown while proceeding an OkHttp chain into a synthetic response with code
 * 599 and a JSON ResponseErrorModel body, so callers receive a Response instead of an exception.
 * Successful calls return the real response unchanged. When a Context is given, the message comes
 * from string resources chosen by exception type.
 */
package com.melnevex.garvato.extension

import android.content.Context
import com.google.gson.Gson
import com.melnevex.garvato.R
import com.melnevex.garvato.services.model.ResponseErrorModel
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

inline fun Interceptor.Chain.tryProceed(
    request: Request,
    context: Context? = null
): Response {
    val result = runCatching { proceed(request) }
    result.exceptionOrNull()?.also { error ->
        val defaultError = "Something went wrong, please try again."
        // The specific IOException subclasses must be checked before IOException, or they would
        // fall into its branch. Without a context, the exception message is used, then the fixed
        // default.
        val errorHint = context?.let { context ->
            when (error) {
                is SocketTimeoutException -> context.getString(R.string.network_error_timeout)
                is UnknownHostException -> context.getString(R.string.network_error_unknown_host)
                is ConnectionShutdownException -> context.getString(R.string.network_error_connection_shutdown)
                is IOException -> context.getString(R.string.network_error_io_exception)
                else -> error.message
                    ?: context.getString(R.string.something_went_wrong_and_try_again)
            }
        } ?: error.message ?: defaultError
        // The same code and message go into both the JSON body and the status line.
        val errorBodyModel = ResponseErrorModel().apply {
            errorMessage = errorHint
            errorCode = 599
        }
        return Response.Builder()
            .code(599)
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .message(errorHint)
            .body(
                Gson().toJson(errorBodyModel).toResponseBody(
                    "application/json".toMediaTypeOrNull(),
                )
            )
            .build()
    }
    // This line is reached only when proceed succeeded, so it returns the real response.
    return result.getOrThrow()
}
