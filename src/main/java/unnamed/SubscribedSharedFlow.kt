/*
 * Wraps a SharedFlow so that each collector goes through a SubscribedFlowCollector with action,
 * while the replay cache and the never-returning collect come from upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

internal class SubscribedSharedFlow(
    private val upstream: SharedFlow<Any?>,
    private val action: suspend (FlowCollector<Any?>) -> Unit,
) : SharedFlow<Any?> {
    override val replayCache: List<Any?>
        get() = upstream.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        upstream.collect(SubscribedFlowCollector(collector, action))
    }
}
