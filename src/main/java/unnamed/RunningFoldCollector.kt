/*
 * Collector behind a running fold: the first value becomes the accumulator, and each later value
 * is combined with it by operation, the result stored back in the shared ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class RunningFoldCollector(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (acc: Any?, value: Any?) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // NULL marks that nothing has been accumulated yet
        accumulator.element =
                if (accumulator.element === NULL) value
                else operation(accumulator.element as Any?, value)
    }
}
