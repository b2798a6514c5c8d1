/*
 * Runs the ChannelFlow's producer in the calling scope and forwards each received item to the
 * collector until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Emits items from a generic ChannelFlow to the collector.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> CoroutineScope.emitChannelFlow(
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>
) {
    // Producing in this scope ties the producer's lifetime to the caller's cancellation.
    val originalChannel: ReceiveChannel<T> = flow.produceImpl(
        this
    )
    collector.emitAll(originalChannel)
}
