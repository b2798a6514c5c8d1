/*
 * On resume, stores the incoming value in result, sets the top bit of label, and calls load again
 * with this object as the continuation and null as its second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.PageKeyedDataSource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption frame of PageKeyedDataSource's suspending load.
class PageKeyedLoadContinuation(
    @JvmField val source: PageKeyedDataSource<*, *>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The explicit this is needed because the parameter shadows the field of the same name.
        this.result = result.value
        // Sets only the sign bit and leaves the lower bits of label as they were.
        label = label or Int.MIN_VALUE
        return (PageKeyedDataSource<*, *>::load as (PageKeyedDataSource<*, *>, Any?, Continuation<Any?>) -> Any?)(source, null, this)
    }
}
