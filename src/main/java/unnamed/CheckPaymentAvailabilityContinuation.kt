/*
 * Holds the suspension state of CheckPaymentAvailabilityUseCaseImpl.execute so the coroutine can
 * resume there.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.payment.CheckPaymentAvailabilityUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckPaymentAvailabilityContinuation(
    private val owner: CheckPaymentAvailabilityUseCaseImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label and keeps the lower bits, then re-enters execute with the
        // stored result.
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(null, null, 0, this)
    }
}
