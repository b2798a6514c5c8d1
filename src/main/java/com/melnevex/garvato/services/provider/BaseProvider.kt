/*
 * Defines the base class for API providers. Each subclass supplies a base URL through getApiUrl
 * and builds its requests from the shared AppRequest in mRequest. The class also makes OkHttp
 * response listeners that sort replies by status code. Codes 200 through 399 count as success. Any
 * other reply has its body parsed with Gson into ErrorResult and is reported as
 * GarvatoExceptionModel, or as ANError if parsing throws. One variant feeds a FlowableEmitter; the
 * other calls a pair of callbacks.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.google.gson.Gson
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ErrorResult
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import okhttp3.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseProvider(var mRequest: AppRequest) {

    abstract fun getApiUrl(): String

    val apiUrl: String
        @JvmName("apiUrl") get() = getApiUrl()

    companion object {
        /** Runs the response listeners of the providers' requests and of the subscribers that send them: one pool, whose idle threads end on their own. */
        val responseExecutor: ExecutorService = Executors.newCachedThreadPool()
    }

    fun newOkHttpResponseListener(callback: (Response) -> Unit): OkHttpResponseListener = object : OkHttpResponseListener {
        override fun onResponse(response: Response) {
            callback(response)
        }

        // Errors are ignored by this listener
        override fun onError(anError: ANError) {
        }
    }

    fun getOkHttpResponseListener(emitter: FlowableEmitter<Response>): OkHttpResponseListener {
        return object : OkHttpResponseListener {
            override fun onError(anError: ANError) {
                emitter.tryOnError(anError)
            }

            override fun onResponse(response: Response) {
                onResponseOkHttp(response, emitter)
            }

        }
    }

    /**
     * Emits a successful response as a single item followed by completion. For a failing code such
     * as 404, it reads the body instead and reports it as an error.
     */
    fun onResponseOkHttp(response: Response, emitter: FlowableEmitter<Response>) {
        val responseCode = response.code
        if (responseCode in 200..399) {
            emitter.onNext(response)
            emitter.onComplete()
        } else {
            try {
                // string() consumes the body, so it can be read only once here. A missing body
                // passes null to Gson, which yields a null ErrorResult inside the exception.
                val responseError: ErrorResult? =
                        Gson().fromJson<ErrorResult>(response.body?.string(), ErrorResult::class.java)
                emitter.tryOnError(GarvatoExceptionModel(responseError, response))
            } catch (ex: Exception) {
                emitter.tryOnError(ANError(ex))
            }
        }
    }

    /**
     * Same status split as onResponseOkHttp, but the outcome goes to the onResponse or onError
     * callback instead of an emitter.
     */
    fun newOkHttpResponseListener(
        onResponse: (Response?) -> Unit,
        onError: (Throwable?) -> Unit
    ): OkHttpResponseListener =
        object : OkHttpResponseListener {
            override fun onResponse(response: Response) {
                val responseCode = response.code
                if (responseCode in 200..399) {
                    onResponse.invoke(response)
                } else {
                    try {
                        val responseError: ErrorResult? =
                            Gson().fromJson<ErrorResult>(response.body?.string(), ErrorResult::class.java)
                        onError.invoke(GarvatoExceptionModel(responseError, response))
                    } catch (ex: Exception) {
                        onError.invoke(ANError(ex))
                    }
                }
            }

            override fun onError(anError: ANError) {
                onError.invoke(anError)
            }
        }
}
