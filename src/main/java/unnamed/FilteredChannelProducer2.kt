package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Works like dropWhile on a channel, and the predicate is never called again once one element
 * fails it.
 */
class FilteredChannelProducer2<E>(private val chanel: ReceiveChannel<E>, private val resubscribed: suspend (E) -> Boolean) : suspend (ProducerScope<E>) -> Unit {
    override suspend fun invoke(it: ProducerScope<E>) {
        // Skip elements while the predicate holds, then forward the first one that fails it
        for (received in chanel) {
            if (!resubscribed(received)) {
                it.send(received)
                // The break leaves the channel open, so the next loop resumes with the following
                // element.
                break
            }
        }
        // Forward every remaining element unchanged
        for (received in chanel) {
            it.send(received)
        }
    }
}
