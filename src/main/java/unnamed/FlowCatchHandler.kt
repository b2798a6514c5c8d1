/*
 * Recovers from a flow failure: when the predicate accepts the cause, it emits the fallback value
 * to the collector; otherwise it rethrows the cause unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCatchHandler(
    private val value: Any?,
    private val predicate: (Throwable) -> Boolean
) {
    suspend fun handle(
        collector: FlowCollector<Any?>,
        cause: Throwable
    ) {
        if (predicate(cause)) {
            collector.emit(value)
        } else {
            throw cause
        }
    }
}
