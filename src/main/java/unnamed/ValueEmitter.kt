package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Returns a block that emits the value held in [lastValue] to [downstream], unwrapping the
 * [NULL] placeholder to `null`, and then clears [lastValue].
 */
fun emitDownstream(downstream: FlowCollector<Any?>, lastValue: Ref.ObjectRef<Any?>): suspend () -> Unit = {
    val value = lastValue.element
    downstream.emit(if (value === NULL) null else value)
    lastValue.element = null
}
