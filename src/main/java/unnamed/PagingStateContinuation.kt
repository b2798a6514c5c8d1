/*
 * Returns the current paging state of the stored page-fetcher snapshot from a suspending call.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot

class PagingStateContinuation(
    private val snapshot: PageFetcherSnapshot<*, *>
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return snapshot.currentPagingState()
    }
}
