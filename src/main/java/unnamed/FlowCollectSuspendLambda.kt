/*
 * Forwards one value to a flow collector, suspending until emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollectSuspendLambda(
    collector: FlowCollector<Any?>,
    value: Any?
) {
    collector.emit(value)
}
