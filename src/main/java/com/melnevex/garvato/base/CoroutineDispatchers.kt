/*
 * Groups the main, I/O and default coroutine dispatchers behind an interface so code receives them
 * instead of using Dispatchers directly.
 */
package com.melnevex.garvato.base

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val main: CoroutineDispatcher

    val io: CoroutineDispatcher

    val default: CoroutineDispatcher
}
