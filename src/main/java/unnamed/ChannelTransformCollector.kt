/*
 * Each call takes one element from a channel and emits the transform of a fixed value and that
 * element to the downstream collector.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

class ChannelTransformCollector(
    // The channel
    private val channel: ReceiveChannel<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val value: Any?
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val result = channel.receiveCatching()
        // A closed channel rethrows its close cause, or aborts the downstream flow when it closed
        // without a cause.
        if (result.isFailure) {
            throw result.exceptionOrNull() ?: AbortFlowException(downstream)
        }
        val received = result.getOrNull()
        // The NULL marker stands for a null element sent through the channel, so it is turned back
        // into null before the transform.
        val element = if (received === NULL) null else received
        downstream.emit(transform(value, element))
    }
}
