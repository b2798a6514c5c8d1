/*
 * Collects the held StreamFlow into the collector passed to collectTo, suspending for the length
 * of that collect call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CollectFlowContinuation(
    private val source: StreamFlow<Any?>,
) {

    suspend fun collectTo(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }
}
