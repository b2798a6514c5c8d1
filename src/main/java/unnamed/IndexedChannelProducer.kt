/*
 * Re-sends each element of channel paired with its zero-based arrival index, so the first element
 * gets index 0.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend inline fun <T> ProducerScope<IndexedValue<T>>.indexedChannelProducer(channel: ReceiveChannel<T>) {
    var i = 0
    for (element in channel) {
        send(IndexedValue(i++, element))
    }
}
