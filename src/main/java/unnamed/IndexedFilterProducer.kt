package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends every element of the channel for which the predicate, given its index and value, returns true
suspend fun <T> ProducerScope<T>.indexedFilterProducer(channel: ReceiveChannel<T>, transform: suspend (index: Int, value: T) -> Boolean) {
    var index = 0
    for (item in channel) {
        // The index counts every received element, kept or not, so it matches the source position.
        if (transform(index++, item)) {
            send(item)
        }
    }
}
