/*
 * Copies elements from a source channel into a producer's channel, in order. It ends as soon as
 * the source closes or an element fails the predicate, and that element is not sent.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class FilteredChannelProducer<E>(
    private val source: ReceiveChannel<E>,
    private val predicate: suspend (E) -> Boolean
) : suspend (ProducerScope<E>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<E>) {
        for (element in source) {
            // forwarding stops at the first element the predicate rejects
            if (!predicate(element)) {
                return
            }
            p1.send(element)
        }
    }
}
