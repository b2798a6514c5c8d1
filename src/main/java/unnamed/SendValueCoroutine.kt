/*
 * Suspends until the channel accepts the element.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

private suspend fun <E> sendValue(channel: SendChannel<E>, element: E) {
    channel.send(element)
}
