/*
 * Forwards at most count elements from the channel and stops once that many are sent; zero sends
 * nothing, and a negative count throws.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ProducerScope<E>.takeElements(channel: ReceiveChannel<E>, count: Int) {
    if (count == 0) return
    require(count >= 0) { "Requested element count $count is less than zero." }
    var remaining = count
    for (e in channel) {
        send(e)
        if (--remaining == 0) break
    }
}
