/*
 * Keeps suspend state for the repository's flash sale fetch: each resume stores the result, marks
 * label, and calls fetchFlashSaleServiceList again with this object as continuation, passing 0 for
 * both Int arguments.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.flashsale.repository.FlashSaleServiceRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlashSaleFetchContinuation(
    private val repository: FlashSaleServiceRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.`result` = `$result`
        // Setting the sign bit leaves the lower bits of label as they were.
        this.label = label or Integer.MIN_VALUE
        // Re-enters the suspend function with this continuation as its state holder
        @Suppress("UNCHECKED_CAST")
        val fetch = repository::fetchFlashSaleServiceList as (Int, Int, Continuation<Any?>) -> Any?
        return fetch(0, 0, this)
    }
}
