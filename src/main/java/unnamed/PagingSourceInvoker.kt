/*
 * Suspending adapter that invokes the wrapped SuspendingPagingSourceFactory's b and returns its
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.SuspendingPagingSourceFactory

internal class PagingSourceInvoker(
    private val factory: SuspendingPagingSourceFactory<*, *>
) {
    suspend operator fun invoke(scope: Any?): Any? = factory.b.invoke()
}
