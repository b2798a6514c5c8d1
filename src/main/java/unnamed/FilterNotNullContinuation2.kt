/*
 * Holds the suspended state of filterNotNullTo, so that the function can resume where it stopped
 * after a channel operation suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

internal class FilterNotNullContinuation2 protected constructor() : ContinuationImpl(null as Continuation<Any?>?) {
    /**
     * These fields keep the channels and iterator alive across suspension points, because the
     * resumed call reads them from here.
     */
    var sendChannel: SendChannel<Any?>? = null
    var receiveChannel: ReceiveChannel<Any?>? = null
    var iterator: ChannelIterator<Any?>? = null
    var result: Any? = null
    /**
     * The step to resume at. The sign bit is set on each resumption.
     */
    var label: Int = 0
    
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? 
    {
        this.result = result
        // Setting the sign bit tells filterNotNullTo that it is being resumed, so it reuses this
        // object instead of starting a fresh run.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspended filterNotNullTo; its saved state is read from this continuation
        val resume: suspend ReceiveChannel<Any?>.(SendChannel<Any>) -> SendChannel<Any> = ReceiveChannel<Any?>::filterNotNullTo
        return (resume as (ReceiveChannel<Any?>?, SendChannel<Any>?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
