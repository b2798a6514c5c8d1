/*
 * Continuation that resumes a wait for press release. It is built around a
 * DelegatingPressGestureScope and the caller's completion, and each resume stores the result, sets
 * the top bit of the label and re-enters tryAwaitRelease.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitReleaseContinuation2 constructor(
    private val flow: DelegatingPressGestureScope,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var owner: DelegatingPressGestureScope? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return flow.tryAwaitRelease(this)
    }
}
