/*
 * Forwards values to another collector in one of two ways. Kind 0 checks that the coroutine is
 * still active before each emit, so a cancelled coroutine throws instead of passing the value on.
 * Any other kind treats each value as a Flow and emits all of that Flow's items in order.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlowCollectorWrapper(
    private val collector: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    suspend fun collectFlow(flow: Flow<Any?>) {
        collector.emitAll(flow)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                coroutineContext.ensureActive()
                collector.emit(value)
            }
            else -> collectFlow(value as Flow<Any?>)
        }
    }
}
