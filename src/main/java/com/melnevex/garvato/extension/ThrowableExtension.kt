/*
 * Turns Retrofit responses and caught throwables into the app's Result types and reads error codes
 * and messages back out of them. On failure, an error body is parsed first as a wrapped
 * ResponseErrorResult, then as a bare ResponseErrorModel, and if both come back empty an
 * HttpException is used. With no error body, a model is built from the HTTP status code and
 * message. handleException turns a throwing suspend call into a ResultFailed, and the accessors
 * later read ResponseErrorModel failures back into codes and messages for display.
 */
package com.melnevex.garvato.extension

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.services.model.GarvatoExceptionModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.ResponseErrorResult
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/** For services declared with nullable responses (UserService): no response is a failure. */
@JvmName("convertNullableToResult")
fun <T> Response<T>?.convertToResult(): Result<T> =
    this?.convertToResult() ?: ResultFailed(IllegalStateException("No response"))

/**
 * A 2xx status returns the body as is. Only ClassCastException and JsonSyntaxException are caught,
 * so other exceptions, such as an IOException while reading the body, reach the caller.
 */
fun <T> Response<T>.convertToResult(): Result<T> {
    return if (isSuccessful) {
        ResultSuccess(body())
    } else {
        return try {
            if (errorBody() != null) {
                val mGson = Gson()
                val typeResponseErrorResult = object : TypeToken<ResponseErrorResult>() {}.type
                // An OkHttp response body can be read only once, so the text is kept in errorJson
                // and reused for both parse attempts.
                val errorJson = errorBody()?.string()
                val responseErrorResult: ResponseErrorResult? =
                    mGson.fromJson(errorJson, typeResponseErrorResult)

                // This is null when Gson yields nothing, for example on an empty body, or when the
                // wrapper field is absent.
                if (responseErrorResult?.responseErrorModel == null) {
                    // Error body is not wrapped, try reading it as a bare error model
                    val typeResponseErrorModel = object : TypeToken<ResponseErrorModel>() {}.type
                    val responseErrorModel: ResponseErrorModel? =
                        mGson.fromJson(errorJson, typeResponseErrorModel)

                    // If the bare parse is empty too, the HttpException keeps the status and
                    // response for the caller.
                    ResultFailed(responseErrorModel ?: HttpException(this))
                } else {
                    ResultFailed(responseErrorResult.responseErrorModel ?: HttpException(this))
                }
            } else {
                // For example, a 503 with no body gives errorCode 503 and the HTTP status message.
                val responseErrorModel = ResponseErrorModel().apply {
                    errorCode = code()
                    errorMessage = message()
                }
                ResultFailed(responseErrorModel)
            }

        } catch (e: ClassCastException) {
            e.printStackTrace()
            // Parse failures keep only their message, so errorCode below gives "" for them.
            ResultFailed(Throwable(e.message))
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            ResultFailed(Throwable(e.message))
        }
    }
}

/**
 * GarvatoExceptionModel takes its code and message from errorResult.data. ANError uses
 * ErrorHelper's model, falling back to its own code and detail. Any other throwable gets code 0
 * and its own message, and missing text becomes "". The stack trace is printed only in debug
 * builds.
 */
fun Throwable.error(): Error {
    if (BuildConfig.DEBUG_MODE) this.printStackTrace()
    return when (this) {
        is GarvatoExceptionModel -> {
            Error(errorResult?.data?.errorCode ?: 0, errorResult?.data?.message ?: "")
        }
        is ANError -> {
            return ErrorHelper.getErrorModel(this)?.run {
                Error(errorCode, message ?: "")
            } ?: Error(this.errorCode, this.errorDetail ?: "")
        }
        else -> Error(0, this.message ?: "")
    }
}

/**
 * Only ResponseErrorModel carries a code, so every other throwable, including HttpException,
 * yields "". For example, code 404 gives "404".
 */
val Throwable.errorCode: String
    get() {
        return when (this) {
            is ResponseErrorModel -> {
                this.errorCode.toString()
            }
            else -> {
                return ""
            }
        }
    }

/**
 * Unlike errorMessageOrNull, this ignores the message of any throwable that is not a
 * ResponseErrorModel.
 */
fun Throwable.getErrorMessage(defaultErrorMessage: String): String {
    return when (this) {
        is ResponseErrorModel -> {
            this.errorMessage ?: defaultErrorMessage
        }
        else -> {
            return defaultErrorMessage
        }
    }
}

val Throwable.errorMessageOrNull: String?
    get() {
        return when (this) {
            is ResponseErrorModel -> {
                this.errorMessage
            }
            else -> {
                // Other throwables fall back to their own message, which may be null.
                message
            }
        }
    }

/**
 * Any throwable from apiCall except cancellation becomes ResultFailed instead of propagating.
 */
suspend fun <T> handleException(apiCall: suspend () -> Result<T>): Result<T> {
    // Cancellation is rethrown so that a cancelled coroutine still stops instead of being reported
    // as a failed result.
    return try {
        apiCall()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        ResultFailed(throwable)
    }
}

/**
 * Uses the same decoding order as convertToResult, but the body is nullable. Read and parse errors
 * of any type are wrapped into Result.failure by runCatching instead of being thrown.
 */
fun <T> Response<T>.toResult(): kotlin.Result<T?> {
    return if (isSuccessful) {
        kotlin.Result.success(body())
    } else {
        if (errorBody() != null) {
            val mGson = Gson()
            val typeResponseErrorResult = object : TypeToken<ResponseErrorResult>() {}.type
            val errorJson = runCatching { errorBody()?.string() }.getOrElse { return kotlin.Result.failure(it) }
            val responseErrorResult: ResponseErrorResult? = runCatching {
                mGson.fromJson<ResponseErrorResult>(errorJson, typeResponseErrorResult)
            }.getOrElse {
                return kotlin.Result.failure(it)
            }
            if (responseErrorResult?.responseErrorModel == null) {
                // Error body is not wrapped, try reading it as a bare error model
                val typeResponseErrorModel = object : TypeToken<ResponseErrorModel>() {}.type
                val responseErrorModel: ResponseErrorModel? = runCatching {
                    mGson.fromJson<ResponseErrorModel>(errorJson, typeResponseErrorModel)
                }.getOrElse {
                    return kotlin.Result.failure(it)
                }
                return kotlin.Result.failure(responseErrorModel ?: HttpException(this))
            } else {
                return kotlin.Result.failure(responseErrorResult.responseErrorModel ?: HttpException(this))
            }
        } else {
            val responseErrorModel = ResponseErrorModel().apply {
                errorCode = code()
                errorMessage = message()
            }
            kotlin.Result.failure(responseErrorModel)
        }
    }
}
