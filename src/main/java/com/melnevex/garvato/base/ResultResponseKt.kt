/*
 * succeeded is true only for a Success whose data is non-null.
 */
@file:JvmName("ResultResponseKt")

package com.melnevex.garvato.base

val ResultResponse<*>.succeeded
    get() = this is ResultResponse.Success && data != null
