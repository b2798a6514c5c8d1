/*
 * Resumes the flash-sale form URL use case's execute suspend function: each resume stores the
 * delivered result, sets the resumed flag on label, and re-enters execute with this frame as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.helpcenter.domain.GetFlashSaleFormUrlUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlashSaleFormUrlContinuation(
    val useCase: GetFlashSaleFormUrlUseCaseImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE;
        // execute takes only the continuation; the call returns its value or the suspension
        // marker.
        return useCase::execute.startCoroutineUninterceptedOrReturn(this)
    }
}
