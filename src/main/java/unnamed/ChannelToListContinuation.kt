/*
 * Keeps the suspended state of ChannelsKt.toList between resumptions. The channel, its iterator
 * and the lists being built live in fields, and each resume calls toList again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Continuation of ChannelsKt.toList.
 */
class ChannelToListContinuation : ContinuationImpl(null) {
    var channel: ReceiveChannel<Any?>? = null
    var result: Any? = null
    var label = 0
    var iterator: ChannelIterator<Any?>? = null
    var items: MutableList<Any?>? = null
    var resultList: MutableList<Any?>? = null
    /**
     * The receiver is null because the resumed call reads its state from this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit of the label marks a resumption.
        this.result = result; label = label.or(Integer.MIN_VALUE); return ChannelsKt.toList(null, this)
    }
}
