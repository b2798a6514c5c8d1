/*
 * Receives a channel's sole element, or null if it closes empty or yields several.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.singleOrNull

class SingleOrNullContinuation<E>(private val channel: ReceiveChannel<E>) {
    suspend fun run(): E? = channel.singleOrNull()
}
