/*
 * Keeps the values that execute holds across suspensions, so each resume calls execute again with
 * this object.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state of GetAllInStoreGiftsUseCaseImpl.execute
class GetAllInStoreGiftsContinuation(val useCase: GetAllInStoreGiftsUseCaseImpl, continuation: Continuation<Any?>?) :
        ContinuationImpl(continuation) {
    var savedUseCase: GetAllInStoreGiftsUseCaseImpl? = null
    var intRef: Ref.IntRef? = null
    var booleanRef: Ref.BooleanRef? = null
    var list: List<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647, before execute
        // gets this continuation back.
        this.label = this.label or Integer.MIN_VALUE
        return useCase.execute(this)
    }
}
