package com.melnevex.garvato.flow.common.repository.auth

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import retrofit2.Response

/** The service's answer as the domain's Result (LoginRepositoryImpl). */
fun <T> Response<T>.convertToDomain(): Result<T> = convertToResult()

/** Runs block on a success's item; a failure or loading passes through unchanged. */
inline fun <T, R> Result<T>.flatMap(block: (T?) -> Result<R>): Result<R> = when (this) {
    is ResultSuccess -> block(item)
    is ResultFailed -> this
    ResultLoading -> ResultLoading
}
