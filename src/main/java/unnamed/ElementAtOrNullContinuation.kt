package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * Returns the element at the given [index] received from this channel, or `null` if the
 * channel closes before that element arrives.
 */
public suspend fun <T> ReceiveChannel<T>.elementAtOrNull(index: Int): T? {
    require(index >= 0) { "index must be non-negative" }
    var withIndex = 0
    // consumeEach cancels the channel on exit, including the early return; remaining elements are
    // dropped.
    consumeEach {
        if (withIndex++ == index) return it
    }

    return null
}
