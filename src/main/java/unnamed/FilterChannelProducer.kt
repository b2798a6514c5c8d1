/*
 * Copies into this producer, in order, only those elements of channel for which predicate returns
 * true, until channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend inline fun<T> ProducerScope<T>.filterChannelProducer(
    channel: ReceiveChannel<T>,
    crossinline predicate: suspend (T) -> Boolean
) {
    for (element in channel) {
        if (predicate(element)) {
            send(element)
        }
    }
}
