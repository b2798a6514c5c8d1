/*
 * Exposes a MutableList as a read-only List by casting, so the same instance is returned.
 */
package com.melnevex.garvato.extension

fun <T> MutableList<T>.asList() = this as List<T>
