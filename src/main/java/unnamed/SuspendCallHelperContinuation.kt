/*
 * When resumed, this continuation records the result, sets the sign bit of stateFlags and calls
 * sendValue on the owning ChannelSender again, passing null and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallHelperContinuation(
    private val owner: ChannelSender,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var stateFlags: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.sendValue(null, this)
    }
}
