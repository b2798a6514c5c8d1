/*
 * Suspends while every element of this channel is sent to the destination, returning once this
 * channel is closed and drained.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toChannel

internal suspend fun <E> ReceiveChannel<E>.toChannelContinuation(destination: SendChannel<E>) {
    toChannel(destination)
}
