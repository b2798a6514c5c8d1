/*
 * Holds the suspension state for a whileSelect call. When resumed, it stores the delivered result,
 * marks the label as resuming and starts whileSelect again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.whileSelect

class WhileSelectContinuation protected constructor() : ContinuationImpl(null) {
    var builder: Function1<*, *>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption of the saved state
        label = label or Int.MIN_VALUE
        val whileSelectCall: suspend (SelectBuilder<Boolean>.() -> Unit) -> Unit = ::whileSelect
        // Runs whileSelect directly on the current thread and hands back either its finished
        // result or the suspension marker to whoever resumed this continuation.
        return (whileSelectCall as suspend (Any?) -> Unit).startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
    }
}
