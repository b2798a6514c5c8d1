/*
 * Pulls error models out of failed network responses and raw JSON. The ANError overloads parse the
 * error body as ErrorResult and return it or its data; the Throwable overload returns null for
 * anything that is not an ANError.
 */
package com.melnevex.garvato.helper

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnevex.garvato.models.response.BaseErrorResponse
import com.melnevex.garvato.models.response.ErrorResponse
import com.melnevex.garvato.services.model.ErrorModel
import com.melnevex.garvato.services.model.ErrorResult

object ErrorHelper {

    fun getErrorModel(anError: ANError): ErrorModel? = anError.getErrorAsObject(ErrorResult::class.java)?.data

    fun getErrorResult(anError: ANError): ErrorResult? = anError.getErrorAsObject(ErrorResult::class.java)

    fun getErrorModel(error: Throwable): ErrorModel? {
        return if (error is ANError) {
            val errorResult = error.getErrorAsObject(ErrorResult::class.java)
            errorResult?.data
        } else null
    }

    /**
     * Gson parses through a TypeToken. If parsing throws, the raw string is wrapped in a new
     * ErrorResponse with code 0, so malformed input still yields a non-null result.
     */
    fun getErrorModel(errorJsonString: String): BaseErrorResponse? {
        return try {
            val gson = Gson()
            gson.fromJson(errorJsonString, object : TypeToken<BaseErrorResponse>() {

            }.type)
        } catch (e: Exception) {
            BaseErrorResponse(ErrorResponse(0, "", errorJsonString))
        }

    }
}
