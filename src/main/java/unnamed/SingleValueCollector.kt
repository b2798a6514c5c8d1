/*
 * Stores the single value a flow emits into a shared holder, which must still hold the NULL
 * marker, and a second emission throws IllegalArgumentException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleValueCollector(val container: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (container.element !== NULL) throw IllegalArgumentException("Flow has more than one element".toString()) else container.element = value
    }
}
