/*
 * Pairs each value with a running index from a shared counter and forwards the pair downstream.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexingCollector<T>(
    private val collector: FlowCollector<IndexedValue<T>>,
    private val index: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val current = index.element
        // The counter is advanced before the check, so after Int.MAX_VALUE is emitted it wraps to
        // a negative number and the next emit throws.
        index.element = current + 1
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(current, value))
    }
}
