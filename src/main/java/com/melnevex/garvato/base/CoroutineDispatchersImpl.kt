/*
 * Returns the standard kotlinx Dispatchers for each property; the getters read Dispatchers on
 * every access instead of storing a value.
 */
package com.melnevex.garvato.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchersImpl : CoroutineDispatchers {
    override val main: CoroutineDispatcher get() = Dispatchers.Main

    override val io: CoroutineDispatcher get() = Dispatchers.IO

    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
