@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch

/**
 * Collects all [flows] concurrently and, once every flow has emitted at least once, calls [transform]
 * with the latest value of each flow. When [valuesProvider] returns an array, the latest values are
 * copied into it and that array is passed on; otherwise the shared array of latest values is passed.
 * Returns when the channel of received values is closed.
 */
internal suspend inline fun <reified R3 : Any> combineLatestFlowCollector(
    collector: FlowCollector<R3>,
    flows: Array<Flow<Any?>>,
    noinline valuesProvider: () -> Array<Any?>?,
    noinline transform: suspend (collector: FlowCollector<R3>, values: Array<Any?>) -> Unit
) : Unit = coroutineScope {
    val size = flows.size
    // With no flows, this returns at once and transform is never called.
    if (size == 0) return@coroutineScope

    val uninitializedMarker = UNINITIALIZED
    val remainingFlows = AtomicInteger(size)
    val values = Array<Any?>(size) { uninitializedMarker }
    // The buffer holds one value per flow; senders suspend while it is full.
    val channel = Channel<IndexedValue<Any?>>(size)
    repeat(size) {
        launch {
            try {
                flows[it].collect { value -> channel.send(IndexedValue(it, value)) }
            } finally {
                // The last collector to finish, fail or be cancelled closes the channel, which
                // ends the receive loop.
                if (remainingFlows.decrementAndGet() == 0) channel.close()
            }
        }
    }
    // Marks, per flow, the round in which it last delivered a value, so each round takes at most one value per flow
    val receivingMask = ByteArray(size)
    var filledIndicies = size
    // Starts at 1 because the mask is zero-filled, so no flow counts as seen in the first round.
    var reset = 1.toByte()
    var result: IndexedValue<Any?>? = channel.receiveCatching().getOrNull()

    while (result != null) {
        // Drains queued values without suspending. A second value from the same flow still
        // overwrites its slot, then ends the round.
        while (true) {
            val index = result.index
            val prior = values[index]
            values[index] = result.value
            // Counts slots still holding the marker; transform runs only once this reaches zero.
            if (prior === uninitializedMarker) filledIndicies--
            if (receivingMask[index] == reset) break
            receivingMask[index] = reset
            result = channel.tryReceive().getOrNull()
                ?: break
        }

        if (filledIndicies == 0) {
            // A returned array must hold at least size elements, or copyInto throws.
            val copy = valuesProvider()
            if (copy == null) transform(collector, values)
            else {
                values.copyInto(copy)
                transform(collector, copy)
            }
        }

        reset = (reset + 1).toByte()
        result = channel.receiveCatching().getOrNull()
    }
}
