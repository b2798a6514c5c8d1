/*
 * Wraps a collector so that each emitted value first clears the shared boolean flag and then
 * passes unchanged to the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ResetFlagCollector(
    private val flag: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The flag is cleared before delegating, so it is already false while the downstream emit
        // suspends or if it throws.
        flag.element = false
        collector.emit(value)
    }
}
