/*
 * Multicasts through a flow backed by an unbounded channel: the channel is read as a flow with a
 * start hook, wrapped by the transform flow, and a completion hook runs when collection ends.
 */
package unnamed

import androidx.paging.multicast.Multicaster

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MulticasterFlowProducer<T>(private val multicaster: Multicaster<T>) {

    suspend fun collectInto(collector: FlowCollector<T>) {
        // An unlimited channel means sends into it never suspend waiting for this collector.
        val channel = Channel<Any?>(Channel.UNLIMITED)
        val started = channel.consumeAsFlow()
            .onStart(OnStartChannelCollector(this, channel, null))
        flow(MulticasterTransformFlow(started, null))
            .onCompletion(OnCompletionChannelCloser(this, channel, null))
            .collect(collector)
    }
}
