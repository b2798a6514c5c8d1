package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Forwards values downstream while the shared count is below the limit, then hands the value to emitAndAbort.
class LimitedFlowCollector(
    val counter: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The counter is shared and incremented before the compare. With limit 3, values 1 and 2
        // go downstream and the third goes to emitAndAbort.
        val n = ++counter.element
        if (n < limit) {
            downstream.emit(value)
        } else {
            emitAndAbort(downstream, value)
        }
    }
}
