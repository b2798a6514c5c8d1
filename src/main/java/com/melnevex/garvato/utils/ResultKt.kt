/*
 * Extension helpers for reading and reshaping a Result without matching on its variants. The
 * on-prefixed helpers run their block only for the matching variant and return the same result, so
 * calls can be chained. success sends the result to one of three callbacks, and fail and loading
 * may be left null. The list helpers change only a success and pass loading and failure through
 * unchanged.
 */
@file:JvmName("ResultKt")

package com.melnevex.garvato.utils

inline fun <T> Result<T>.onSuccess(block: (T?) -> Unit): Result<T> {
    if (this is ResultSuccess<T>) {
        block(item)
    }
    return this
}

inline fun <T> Result<T>.onFailure(block: (Throwable) -> Unit): Result<T> {
    if (this is ResultFailed) {
        block(failed)
    }
    return this
}


inline fun <T> Result<T>.onLoading(block: () -> Unit): Result<T> {
    if (this is ResultLoading) {
        block()
    }
    return this
}

fun <T> Result<T>.success(
    success: (T?) -> Unit,
    fail: ((Throwable) -> Unit)? = null,
    loading: (() -> Unit)? = null,
) {
    when {
        this is ResultSuccess -> success(item)
        this is ResultFailed -> fail?.invoke(failed)
        this is ResultLoading -> loading?.invoke()
    }
}


inline fun <T> Result<T>.getItemOrNull(): T? = when (this) {
    is ResultLoading -> null
    is ResultFailed -> null
    is ResultSuccess -> item
}

inline fun <T> Result<T>.getItemOrElse(block: (Throwable) -> Unit): T? = when (this) {
    is ResultLoading -> null
    is ResultFailed -> {
        block(failed)
        null
    }
    is ResultSuccess -> item
}

/**
 * A missing element or null list still yields a success: listOf(1, 2) gives ResultSuccess(1), and
 * an empty list gives ResultSuccess(null).
 */
fun <T> Result<List<T>>.first(): Result<T> = when (this) {
    is ResultLoading -> this
    is ResultFailed -> this
    is ResultSuccess ->
        ResultSuccess(item?.firstOrNull())
}

fun <T> Result<List<T>>.last(): Result<T> = when (this) {
    is ResultLoading -> this
    is ResultFailed -> this
    is ResultSuccess ->
        ResultSuccess(item?.lastOrNull())
}

fun <T> Result<List<T>>.get(index: Int): Result<T> = when (this) {
    is ResultLoading -> this
    is ResultFailed -> this
    is ResultSuccess ->
        ResultSuccess(item?.getOrNull(index))
}

fun <T> Result<List<T>>.take(n: Int): Result<List<T>> = when (this) {
    is ResultSuccess ->
        ResultSuccess(item?.take(n))
    else -> this
}
