/*
 * Stores the suspended state of SearchArticlePagingSource.load so that the load can carry on when
 * resumed. Each resumption saves the incoming result, sets the sign bit of labelBits and calls
 * load again with this object as its continuation, so its fields hold the load's progress between
 * those calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.PagingSource
import com.melnevex.garvato.flow.search.view.adapter.datasource.SearchArticlePagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of SearchArticlePagingSource.load between resumptions.
class SearchArticleLoadContinuation(
    @JvmField val sourcePaging: SearchArticlePagingSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var loadParams: PagingSource.LoadParams<*>? = null

    @JvmField
    var collectedItems: ArrayList<Any?>? = null

    @JvmField
    var pageIndex: Int = 0

    @JvmField
    var loadedCount: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the top bit and leaves the lower bits alone; for
        // example, 1 becomes 0x80000001.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        // load gets this object as its continuation, so any further suspension inside load comes
        // back through invokeSuspend.
        @Suppress("UNCHECKED_CAST")
        val load = SearchArticlePagingSource::load as
            (SearchArticlePagingSource, PagingSource.LoadParams<Int>?, Continuation<Any?>) -> Any?
        return load(this.sourcePaging, null, this)
    }
}
