/*
 * Resumes CoroutineLiveData.clearSource: invokeSuspend keeps the incoming value in result, sets
 * the sign bit of label, and calls clearSource again with itself as the continuation.
 */
package unnamed

import androidx.lifecycle.CoroutineLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearSourceContinuation(val `this$0`: CoroutineLiveData<*>, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var `L$0`: CoroutineLiveData<*>? = null
    var result: Any? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        // OR with Int.MIN_VALUE sets only the top bit and keeps the low bits, e.g. label 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        // Re-enters clearSource with this continuation as its completion
        val clearSource: suspend () -> Unit = `this$0`::clearSource
        return (clearSource as (Continuation<Any?>) -> Any?)(this)
    }
}
