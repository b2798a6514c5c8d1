@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

/** Emits a value and aborts the flow. */
suspend fun FlowCollector<Any?>.emitAndAbort(value: Any?): Nothing {
    emit(value)
    // The value is emitted before the abort, so the downstream collector still receives it before
    // collection stops.
    throw AbortFlowException(this)
}

/** Collects values while [predicate] returns true, then stops the flow without failing. */
public suspend fun <T> Flow<T>.collectWhile(predicate: suspend (value: T) -> Boolean) {
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (!predicate(value)) {
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only an abort thrown by this collector is swallowed; an abort owned by another collector
        // is rethrown.
        e.checkOwnership(owner = collector)
    }
}
