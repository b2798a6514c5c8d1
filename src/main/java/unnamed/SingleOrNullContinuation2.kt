/*
 * Continuation used by Flow.singleOrNull. Its fields carry the state machine's data between
 * suspensions, and each resume runs singleOrNull again from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.singleOrNull

// Resumption state of the singleOrNull state machine.
internal class SingleOrNullContinuation2 protected constructor() : ContinuationImpl(null) {
    /**
     * Ref.ObjectRef is a mutable box, so a value written inside the collecting lambda stays
     * visible after a suspension.
     */
    var objectRef: Ref.ObjectRef<Any?>? = null
    var collector: FlowCollector<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit tells singleOrNull that this call is a resumption and not a fresh start,
        // while the remaining bits keep the resume point.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters singleOrNull with this continuation so it resumes where it stopped.
        val singleOrNull = Flow<Any?>::singleOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?
        return singleOrNull(null, this)
    }
}
