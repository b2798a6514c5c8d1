/*
 * Reports a multipart call's state as one of three cases: success with an optional result, failure
 * with its throwable, or progress as a percent.
 */
package com.melnevex.garvato.models.response

sealed class CommonMultipartResponse<T> {
    data class MultipartSuccess<T>(val result: T?): CommonMultipartResponse<T>()
    data class MultipartFailed<T>(val throwable: Throwable): CommonMultipartResponse<T>()
    data class MultipartProgress<T>(val percent: Int): CommonMultipartResponse<T>()
}
