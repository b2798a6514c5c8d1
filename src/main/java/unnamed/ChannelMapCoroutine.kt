/*
 * Forwards into this producer every channel that transform builds from each received element,
 * draining each inner channel fully before reading the next element.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toChannel

suspend fun <E, R> ProducerScope<R>.ChannelMapCoroutine(
    channel: ReceiveChannel<E>,
    transform: suspend (E) -> ReceiveChannel<R>
) {
    for (outer in channel) {
        transform(outer).toChannel(this@ChannelMapCoroutine)
    }
}
