/*
 * Holds the suspended state of SearchTimelinePagingSource.load. The params, list and two saved
 * ints keep values across a suspension. invokeSuspend stores the resume value and re-enters load
 * with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.PagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchTimelinePagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SearchTimelineLoadContinuation
constructor(@JvmField val source: SearchTimelinePagingSource, continuation: Continuation<Any?>) :
    ContinuationImpl(continuation) {

    @JvmField
    var params: PagingSource.LoadParams<*>? = null

    @JvmField
    var list: ArrayList<*>? = null

    @JvmField
    var firstSavedInt: Int = 0

    @JvmField
    var secondSavedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // result is overwritten on every resume, so only the latest resume value is kept.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set and the low bits are kept. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label = this.label or Integer.MIN_VALUE
        // Resumes load with this continuation; the saved state replaces the params.
        @Suppress("UNCHECKED_CAST")
        return (source::load as Function2<PagingSource.LoadParams<*>?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
