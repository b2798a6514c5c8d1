/*
 * Resumption frame for EventStore2.collectIndexedEvents; its fields hold the collector, iterator,
 * index and values across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingIteratorContinuation(
    @JvmField val owner: EventStore2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var value: Any? = null
    @JvmField var previousValue: Any? = null
    @JvmField var collector: ChannelSender<Any?>? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var index = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call below as a resumption with this frame, not a fresh
        // start.
        label = label or Int.MIN_VALUE
        return owner.collectIndexedEvents(this)
    }
}
