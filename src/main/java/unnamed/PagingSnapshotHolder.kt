/*
 * Pairs a page-fetcher snapshot with its paging state, which may be null.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingState

class PagingSnapshotHolder(
    @JvmField val snapshot: PageFetcherSnapshot<Any, Any>,
    @JvmField val pagingState: PagingState<Any, Any>?
)
