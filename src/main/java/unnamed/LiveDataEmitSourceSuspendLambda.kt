/*
 * Hands a source LiveData to the emitSource method of the scope's target, tracking progress in a
 * two-state label where 0 means first entry and 1 means resumed. create builds a fresh copy bound
 * to a new continuation, and invoke runs that copy from the start with Unit. If emitSource
 * suspends, COROUTINE_SUSPENDED is returned, and the later resume re-enters invokeSuspend with
 * label 1, which returns the result or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScopeImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine body that emits a source LiveData into the scope's target.
class LiveDataEmitSourceSuspendLambda<T>(
    @JvmField val liveDataScope: LiveDataScopeImpl<T>,
    @JvmField val source: LiveData<T>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveDataEmitSourceSuspendLambda(liveDataScope, source, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LiveDataEmitSourceSuspendLambda<*>).invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after emitSource completed
            return result.getOrThrow()
        }
        result.getOrThrow()
        val target = liveDataScope.target
        // label must be set before the call so that a resume after suspension takes the state-1
        // branch.
        label = 1
        // Call the suspending emitSource with this object as its continuation
        val emit: suspend (LiveData<T>) -> Any = target::emitSource
        val outcome = (emit as (LiveData<T>, Continuation<Any?>) -> Any?)(source, this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
