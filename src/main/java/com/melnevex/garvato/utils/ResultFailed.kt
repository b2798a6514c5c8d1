/*
 * Failure variant carrying the throwable; being Result<Nothing>, it fits any Result<T>.
 */
package com.melnevex.garvato.utils

data class ResultFailed(
    val failed: Throwable,
) : Result<Nothing>()
