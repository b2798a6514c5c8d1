/*
 * A flow collector that handles each item by entering a given coroutine context and running
 * channelTransformCollector with the channel, the downstream collector, the transform and that
 * item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

class UndispatchedEmitCollector(
    val context: CoroutineContext,
    val value: Any?,
    val channel: ReceiveChannel<*>,
    val collector: FlowCollector<*>,
    val transform: Function3<*, *, *, *>
) : FlowCollector<Any?> {
    override suspend fun emit(item: Any?) {
        // The undispatched switch runs the block at once in the current thread under the new
        // context instead of queueing it. Unit is the block's argument, and the stored value is
        // passed as the context-restore argument.
        withContextUndispatched(
            context,
            Unit,
            value,
            channelTransformCollector(channel, collector, transform, item)
        )
    }
}
