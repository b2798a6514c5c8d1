/*
 * Saves the suspension state of PagingDataDiffer2.process: result, label and target persist
 * between suspensions. When resumed, invokeSuspend calls process again with this object so it can
 * continue.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class UPayloadContinuation constructor(val outer: PagingDataDiffer2, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    var target: PagingDataDiffer2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed.
        this.label = (label or Int.MIN_VALUE)
        return outer.process(null, this)
    }
}
