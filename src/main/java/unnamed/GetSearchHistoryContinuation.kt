/*
 * Lets the suspending execute of the use case resume. When an awaited call completes,
 * invokeSuspend stores its value, sets the label's sign bit and calls execute again with this
 * continuation. The suppression allows use of the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.search.domain.GetSearchHistoryUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetSearchHistoryContinuation(val useCase: GetSearchHistoryUseCase, completion: Continuation<Any?>?) : ContinuationImpl(completion)
{
    internal var label: Int = 0
    internal var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result.value
        // Flags the state machine of execute that it is being resumed
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (useCase::execute as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
