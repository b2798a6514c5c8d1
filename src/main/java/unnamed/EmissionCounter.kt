/*
 * Counts flow emissions by incrementing a shared integer reference, ignoring the values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class EmissionCounter(
    private val counter: Ref.IntRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
    }
}
