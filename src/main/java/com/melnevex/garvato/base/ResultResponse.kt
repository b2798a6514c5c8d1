/*
 * Sealed result type with success, error and loading cases. Because the class is sealed,
 * toString's when covers every case without an else branch.
 */
package com.melnevex.garvato.base

sealed class ResultResponse<out R> {
    /**
     * Success may carry null data; see succeeded for the non-null check.
     */
    data class Success<out T>(val data: T?) : ResultResponse<T>()
    data class Error(val error: com.melnevex.garvato.flow.search.data.model.Error?) :
        ResultResponse<Nothing>()

    data class Loading(val message: String? = null) : ResultResponse<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=${this.error?.message}]"
            is Loading -> "Loading"
        }
    }
}
