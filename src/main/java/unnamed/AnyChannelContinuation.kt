/*
 * Resumption frame that keeps a channel and the last result, sets the top bit of its label, and
 * re-enters ChannelsKt.any with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class AnyChannelContinuation protected constructor() : ContinuationImpl(null) {
    var channel: ReceiveChannel<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ChannelsKt.any(null, this)
    }
}
