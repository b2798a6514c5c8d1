/*
 * Consumes the channel and returns the element's first index, or -1 if it is absent.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.indexOf

suspend fun <E> indexOfContinuation(channel: ReceiveChannel<E>, element: E) =
    channel.indexOf(element)
