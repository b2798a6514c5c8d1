package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

// Zips two channels into the producer; both channels are consumed and cancelled when done or on failure
suspend fun <A, B, R> ProducerScope<R>.zipChannelsProducer(
    ca: ReceiveChannel<A>,
    cb: ReceiveChannel<B>,
    transform: (a: B, b: A) -> R
) {
    val iteratorA = ca.iterator()
    ca.consume { cb.consume {
        for (itemB in cb) {
            // Once ca is exhausted, the remaining cb items are still received but dropped.
            if (iteratorA.hasNext()) {
                val itemA = iteratorA.next()
                // The cb item goes first, matching transform's (B, A) signature.
                send(transform(itemB, itemA))
            }
        }
    } }
}
