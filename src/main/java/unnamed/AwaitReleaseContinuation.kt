@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DelegatingPressGestureScope.awaitRelease].
 */
class AwaitReleaseContinuation(val owner: DelegatingPressGestureScope, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    /**
     * Re-enters awaitRelease with this object, so it continues from the saved label instead of
     * starting over.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit of the label marks a resumption.
        this.result = result; label = label.or(Integer.MIN_VALUE); return owner.awaitRelease(this)
    }
}
