/*
 * Continuation for the suspending execute call, with fields for its use case, request, result and
 * label. When resumed, it stores the outcome and calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.inventory.domain.UseProfileFrameUseCaseImpl
import com.melnevex.garvato.models.request.ItemInventoryRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [UseProfileFrameUseCaseImpl.execute]. */
class UseProfileFrameContinuation(
    val frame: UseProfileFrameUseCaseImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedUseCase: UseProfileFrameUseCaseImpl? = null
    var request: ItemInventoryRequest? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * The sign bit is set while the low bits keep the step, e.g. label 1 becomes Int.MIN_VALUE or
     * 1, which is -2147483647.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The reference is cast so it can be called with the receiver, an Int, a nullable request
        // and a continuation.
        @Suppress("UNCHECKED_CAST")
        val execute = UseProfileFrameUseCaseImpl::execute
            as Function4<UseProfileFrameUseCaseImpl, Int, ItemInventoryRequest?, Continuation<Any?>, Any?>
        // Passing this continuation lets execute pick up its stored state, and whatever execute
        // returns goes back to the caller.
        return execute(frame, 0, null, this)
    }
}
