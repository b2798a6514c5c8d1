/*
 * Models a value's UI state: loading, an optional initial value, an update with its previous
 * value, or an error.
 */
package com.melnevex.garvato.base

sealed class UiState<T> {
    class Loading<T> : UiState<T>()
    data class Initial<T>(val value: T? = null) : UiState<T>()
    data class Update<T>(val value: T, val previousValue: T? = null) : UiState<T>()
    data class Error<T>(val error: Throwable) : UiState<T>()
}
