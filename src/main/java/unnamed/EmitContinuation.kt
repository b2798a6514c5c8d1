/*
 * A resumption point that saves the incoming result, sets the highest bit of resumeFlags, and
 * passes itself back into emitter.emit with a null value. The completion continuation given at
 * construction is handed to ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val emitter: ResetFlagCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return emitter.emit(null, this)
    }
}
