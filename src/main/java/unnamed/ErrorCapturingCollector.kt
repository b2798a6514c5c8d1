package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that forwards to the downstream collector while capturing any exception.
 *
 * Thrown exceptions from the downstream collector are captured in [error] and then rethrown.
 */
internal class ErrorCapturingCollector(
    private val downstream: FlowCollector<Any?>,
    private val error: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            // Stores the exception before rethrowing, so code holding the same ObjectRef can see
            // the downstream failure.
            error.element = t
            throw t
        }
    }
}
