/*
 * Makes the same retry decision as RxRetryWithAuthIfNeeded but judges only the error code. A 401
 * or 403, from a GarvatoExceptionModel or from an ANError body parsed into ErrorResult, yields
 * retryObservable; everything else yields an error with the original Throwable. apply counts each
 * error against a fixed limit before asking getObservable.
 */
package com.melnevex.garvato.services.helper

import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ErrorResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class RxRetryWithMicroServiceAuthIfNeeded<T>(
    private val retryObservable: Observable<T>
) : Function<Observable<Throwable>, Observable<T>> {

    val maxRetries = 3
    /**
     * Shared by every stream this instance handles and never reset here; counts 0 to 3 pass the
     * check in apply, so at most four errors are inspected.
     */
    var retryCount: Int = 0

    // Retries only on a 401 or 403 error code
    fun getObservable(throwable: Throwable): Observable<T> {
        val observable = Observable.error<T>(throwable)
        if (throwable is GarvatoExceptionModel) {
            val data = throwable.errorResult?.data
            try {
                // The message text is not read, so any 401 or 403 is retried whatever it says.
                val isUnauthorized = data?.errorCode == 401
                val isForbidden = data?.errorCode == 403
                if (!isUnauthorized && !isForbidden) {
                    return observable
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return Observable.error(throwable)
            }
        } else {
            if (throwable !is ANError) {
                return observable
            }
            val errorBody = throwable.errorBody
            try {
                // An empty body passes through as the error; a JSON parse failure lands in the
                // catch and also returns the error.
                if (TextUtils.isEmpty(errorBody)) {
                    return observable
                }
                val result = Gson().fromJson(errorBody, ErrorResult::class.java)
                val isUnauthorized = result?.data?.errorCode == 401
                val isForbidden = result.data?.errorCode == 403
                if (!isUnauthorized && !isForbidden) {
                    return observable
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return Observable.error(throwable)
            }
        }
        return retryObservable
    }

    override fun apply(attempts: Observable<Throwable>): Observable<T> {
        return attempts.flatMap { throwable ->
            if (retryCount <= maxRetries) {
                retryCount++
                return@flatMap getObservable(throwable)
            }
            Observable.error<T>(throwable)
        }
    }
}
