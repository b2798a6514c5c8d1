/*
 * Continuation for the suspending runInIsolation of paging's SingleRunner. When resumed, it stores
 * the result and sets the sign bit of label to mark a resumption. It then calls runInIsolation
 * again with itself, so the state machine goes on from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.SingleRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunInIsolationContinuation(
    private val runner: SingleRunner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var lockedRunner: SingleRunner? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters the suspended runInIsolation call with this continuation
        val resume = SingleRunner::runInIsolation as (SingleRunner, Int, Any?, Continuation<Any?>) -> Any?
        return resume(runner, 0, null, this)
    }
}
