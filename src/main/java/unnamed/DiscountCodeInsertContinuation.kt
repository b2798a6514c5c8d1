/*
 * Holds the suspended state of one insertDiscountCode call on a repository: the resume value, the
 * state label and a repository slot. The file-level suppression lets it use the internal
 * ContinuationImpl base class and the internal value of Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DiscountCodeInsertContinuation(
    private val repository: MyDiscountCodeRepositoryImpl,
    outerCont: Continuation<*>
) : ContinuationImpl(outerCont as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0
    var tempRepository: MyDiscountCodeRepositoryImpl? = null

    override fun invokeSuspend(res: Result<Any?>): Any? {
        // Stores the value held inside the Result, not the Result object itself.
        result = res.value
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        // Re-enters insertDiscountCode with this object as its continuation, so the call can read
        // the label and result stored here.
        return repository.insertDiscountCode(null, this)
    }
}
