/*
 * Lets callers chain handlers over a UiState. Each onX runs its block only when the state is that
 * case and returns the same state, so a chain such as onLoading{}.onError{} runs at most one
 * block.
 */
@file:JvmName("UiStateKt")

package com.melnevex.garvato.base

fun <T> UiState<T>.onLoading(block: () -> Unit): UiState<T> {
    if (this is UiState.Loading) {
        block()
    }
    return this
}

fun <T> UiState<T>.onInitial(block: (T?) -> Unit): UiState<T> {
    if (this is UiState.Initial) {
        block(value)
    }
    return this
}

fun <T> UiState<T>.onUpdate(block: (T, T?) -> Unit): UiState<T> {
    if (this is UiState.Update) {
        block(value, previousValue)
    }
    return this
}

fun <T> UiState<T>.onError(block: (Throwable) -> Unit): UiState<T> {
    if (this is UiState.Error) {
        block(error)
    }
    return this
}

/**
 * Loading and Error yield null, and so does an Initial holding null, so a null result does not
 * tell these cases apart.
 */
fun <T> UiState<T>.getValueOrNull(): T? {
    return when (this) {
        is UiState.Initial -> value
        is UiState.Update -> value
        else -> null
    }
}
