/*
 * Builds a MutableLazyDelegate from block, passing block through unchanged.
 */
@file:JvmName("MutableLazyDelegateKt")

package com.melnevex.garvato.delegate

fun <T> mutableLazy(block: () -> T): MutableLazyDelegate<T> {
    return MutableLazyDelegate(block)
}
