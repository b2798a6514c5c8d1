package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * Returns the first element, or `null` if the channel is empty.
 */
public suspend fun <E> ReceiveChannel<E>.firstOrNull(): E? = consume {
    // consume cancels the channel afterwards, so remaining elements are discarded.
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    iterator.next()
}
