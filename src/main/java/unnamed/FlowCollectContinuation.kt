/*
 * Holds resumption state for a suspended IndexingCollector.emit: on resume it stores the outcome
 * and re-enters emit with null. The file-level suppression lets it subclass ContinuationImpl and
 * read Result's internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(val collector: IndexingCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion)
{
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result.value
        // The sign bit marks that emit is re-entered on resume
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
