package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Sends the result of [transform] for each element of [channel], passing the element's index as well.
 */
private suspend fun <E, R> ProducerScope<R>.indexedTransform(
    channel: ReceiveChannel<E>,
    transform: suspend (index: Int, E) -> R
) {
    // Indices start at 0 and follow receive order; each result is sent before the next element is
    // read.
    var index = 0

    for (element in channel) {
        val result = transform(index, element)
        send(result)
        index++
    }
}
