/*
 * A continuation that records the resumed result and sets the highest bit of resumeFlags, then
 * calls firstOrNull again with itself. It is built with no completion, and resultRef and collector
 * are only stored, never read by this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class FirstOrNullContinuation protected constructor() : ContinuationImpl(null) {
    var resultRef: Ref.ObjectRef<Any?>? = null
    var collector: FlowCollector<Any?>? = null
    var result: Result<Any?>? = null
    var resumeFlags: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Re-enters firstOrNull with this continuation so it resumes its own state.
        val firstOrNull: suspend Flow<Any?>.() -> Any? = Flow<Any?>::firstOrNull
        // A suspend extension function takes its receiver and a continuation as plain parameters,
        // so after the cast it can be called directly; the receiver is passed as null here.
        return (firstOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
