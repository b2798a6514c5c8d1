/*
 * Saves the suspension state of ChannelManagerSource.process: result, label and two saved values
 * persist between suspensions. When resumed, invokeSuspend calls process again with this object,
 * passing null as the first argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class WPayloadContinuation constructor(
    val outer: ChannelManagerSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    var firstValue: Any? = null

    var secondValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed.
        this.label = (label or Int.MIN_VALUE)
        return outer.process(null, this)
    }
}
