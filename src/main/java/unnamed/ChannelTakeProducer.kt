/*
 * Forwards a source channel's elements to this producer after discarding a leading count.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Skips the first n elements of the source, then forwards the rest.
suspend fun <T> ProducerScope<T>.takeFrom(
    source: ReceiveChannel<T>,
    n: Int,
) {
    var remaining = n
    require(remaining >= 0) { "Requested element count $n is less than zero." }
    // With n = 2 and source 1, 2, 3, 4, this reads 1 and 2, then sends 3 and 4; a source that
    // closes early sends nothing.
    if (remaining > 0) {
        val counter = source.iterator()
        while (counter.hasNext()) {
            counter.next()
            remaining--
            if (remaining == 0) break
        }
    }
    val iterator = source.iterator()
    while (iterator.hasNext()) {
        send(iterator.next())
    }
}
