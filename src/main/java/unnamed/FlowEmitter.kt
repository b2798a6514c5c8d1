/*
 * Folds each emitted value into the shared reference with the suspending operation. It then emits
 * the updated accumulation, so downstream sees every running total.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitter(private val accumulator: Ref.ObjectRef<Any?>, private val operation: suspend (Any?, Any?) -> Any?, private val collector: FlowCollector<Any?>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        accumulator.element = operation(accumulator.element, value)
        collector.emit(accumulator.element)
    }
}
