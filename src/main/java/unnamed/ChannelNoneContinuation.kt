@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Continuation of ChannelsKt.none.
 */
class ChannelNoneContinuation : ContinuationImpl(null) {
    var channel: ReceiveChannel<Any?>? = null
    var result: Any? = null
    var label = 0
    /**
     * On resumption none reads the channel from this object, so the null receiver is not used.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit of the label marks a resumption.
        this.result = result.value; label = label.or(Integer.MIN_VALUE); return ChannelsKt.none(null, this)
    }
}
