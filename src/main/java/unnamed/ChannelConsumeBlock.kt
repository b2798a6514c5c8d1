package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

// Sends every element of the channel, mapped by the transform, to the producer; the channel is cancelled once consumed
class ChannelConsumeBlock(
    private val channel: ReceiveChannel<*>,
    private val transform: suspend (Any?) -> Any?
) {
    suspend fun ProducerScope<Any?>.consume() {
        channel.consumeEach {
            // send suspends while the producer's buffer is full, so a slow collector also slows
            // reading from the channel.
            send(transform(it))
        }
    }
}
