/*
 * Collects a flow and hands each value to transform, with collector as the receiver, stopping
 * early the first time transform returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

suspend fun <T> CollectWhileLambda(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    flow: kotlinx.coroutines.flow.Flow<T>,
    transform: suspend FlowCollector<T>.(T) -> Boolean
) {
    // Stops collecting the upstream flow once transform returns false
    val safeCollector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (!collector.transform(value)) {
                // Throwing is the only way to stop the upstream collect from inside emit, and the
                // exception records this collector as its owner.
                throw AbortFlowException(this)
            }
        }
    }
    try {
        flow.collect(safeCollector)
    } catch (e: AbortFlowException) {
        // Swallows only the abort raised by this collector; an abort owned by a different
        // collector is rethrown so that it reaches its own handler.
        e.checkOwnership(safeCollector)
    }
}
