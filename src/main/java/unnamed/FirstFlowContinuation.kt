/*
 * Continuation for Flow.first that can hold a Ref.ObjectRef and a collectWhile collector in L$0
 * and L$1, plus result and label. invokeSuspend unwraps the Result it receives, sets the sign bit
 * of label and calls first again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`FlowKt__ReduceKt$first$$inlined$collectWhile$1`
import kotlinx.coroutines.flow.first

/**
 * Built with a null completion, so it has no outer continuation to hand results to.
 */
class FirstFlowContinuation protected constructor() : ContinuationImpl(null) {
    var `L$0`: Ref.ObjectRef<Any?>? = null
    var `L$1`: `FlowKt__ReduceKt$first$$inlined$collectWhile$1`? = null
    var result: Any? = null
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        // Re-enters Flow.first with this continuation; no flow is passed
        val first: suspend (Flow<Any?>) -> Any? = Flow<Any?>::first
        return (first as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
