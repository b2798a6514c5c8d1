/*
 * Success variant whose item is nullable, so a success may carry no value.
 */
package com.melnevex.garvato.utils

data class ResultSuccess<out T>(
    val item: T?,
) : Result<T>() {
    override fun toString(): String = "ResultSuccess(item=$item)"
}
