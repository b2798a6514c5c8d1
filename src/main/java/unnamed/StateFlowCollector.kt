package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Emits the first value of this state flow to [collector]; later values are collected but not emitted.
 */
suspend fun <T> StateFlow<T>.StateFlowCollector(
    collector: FlowCollector<T>
) {
    var booleanLambdaProxy = false
    collect {
        // A StateFlow never completes, so this returns only when cancelled; the flag limits
        // emission to the first value.
        if (!booleanLambdaProxy) {
            booleanLambdaProxy = true
            collector.emit(it)
        }
    }
}
