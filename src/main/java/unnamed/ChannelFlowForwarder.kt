package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

// Values from the source are handed over one at a time through a rendezvous channel
internal suspend fun CoroutineScope.forwardThroughChannel(
        source: ChannelFlowSource,
        collector: FlowCollector<Any?>) {
    // Each send suspends until the collector takes the value, so nothing is buffered ahead.
    val channel = Channel<Any?>(Channel.RENDEZVOUS)
    val job = launch {
        source.sendAllTo(channel)
    }
    for (value in channel) {
        collector.emit(value)
    }
    // Stops the producer once the channel is exhausted.
    job.cancel()
}
