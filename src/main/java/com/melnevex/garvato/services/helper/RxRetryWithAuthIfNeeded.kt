/*
 * Decides, for each failed attempt of an Rx stream, whether to try again by looking for an
 * authentication problem in the error. apply counts every incoming Throwable against a shared
 * limit, then getObservable reads the error data, either from a GarvatoExceptionModel or by
 * parsing an ANError's JSON body into ErrorResult. A retryable error yields retryObservable;
 * anything else yields an error Observable carrying the original Throwable.
 */
package com.melnevex.garvato.services.helper

import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ErrorResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Locale

@Deprecated(message = "Move to use AuthInterceptor instead")
class RxRetryWithAuthIfNeeded<T>(
    private val retryObservable: Observable<T>,
    val maxRetries: Int
) : Function<Observable<Throwable>, Observable<T>> {

    /**
     * Lives on the instance and nothing here resets it, so one instance counts errors across every
     * stream it handles.
     */
    var retryCount: Int = 0

    /**
     * Defaults the limit to 3.
     */
    constructor(retryObservable: Observable<T>) : this(retryObservable, 3)

    // Retries only on an expired token or invalid refresh token; a suspended account always fails
    fun getObservable(throwable: Throwable): Observable<T> {
        val observable = Observable.error<T>(throwable)
        if (throwable is GarvatoExceptionModel) {
            val data = throwable.errorResult?.data
            try {
                val isTokenExpired =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("token expired") == true ||
                            data?.errorCode == 401
                val isInvalidRefreshToken =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("invalid refresh token") == true &&
                            data?.errorCode == 403
                val isSuspendedAccount =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("suspended account") == true
                // The suspension check comes first, so an error with errorCode 401 and the message
                // "Suspended account" still fails without retry.
                if (isSuspendedAccount) {
                    return Observable.error(throwable)
                }
                // Retryable means a message containing "token expired" or code 401, or a message
                // containing "invalid refresh token" together with code 403; a 403 with any other
                // message returns the error.
                if (!isTokenExpired && !isInvalidRefreshToken) {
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
                // An empty or null body has nothing to parse, so the error passes through;
                // malformed JSON throws inside the try and also ends in the error.
                if (TextUtils.isEmpty(errorBody)) {
                    return observable
                }
                val result = Gson().fromJson(errorBody, ErrorResult::class.java)
                val data = result?.data
                val isTokenExpired =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("token expired") == true ||
                            data?.errorCode == 401
                val isInvalidRefreshToken =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("invalid refresh token") == true &&
                            data?.errorCode == 403
                val isSuspendedAccount =
                    data?.message?.lowercase(Locale.ENGLISH)?.contains("suspended account") == true
                if (isSuspendedAccount) {
                    return Observable.error(throwable)
                }
                if (!isTokenExpired && !isInvalidRefreshToken) {
                    return observable
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return Observable.error(throwable)
            }
        }
        // Reached only when the error was judged retryable.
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
