/*
 * Builds the next paging generation from the previous holder, which is null for the first
 * generation. It produces a valid paging source, a paging state to restore from, a refresh key,
 * and a new PageFetcherSnapshot wrapped together with that state. The old holder supplies both the
 * previous source and a fallback state.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot
import androidx.paging.RemoteMediatorAccessor

class RemoteRefreshLambda(
    private val pageFetcherFlow: PageFetcherFlowCoroutine,
    private val remoteMediatorAccessor: RemoteMediatorAccessor
) {
    suspend operator fun invoke(
        pagingState: PagingSnapshotHolder?,
        loadType: Boolean
    ): PagingSnapshotHolder {
        var pagingState = pagingState
        val pageFetcher = pageFetcherFlow.pageFetcher
        var pagingSource =
            pageFetcherFlow.pageFetcher.a(pagingState?.snapshot?.pagingSource)
        // A newly generated source may already be invalid; keep generating until one is valid
        while (pagingSource.invalid) {
            pagingSource = pageFetcherFlow.pageFetcher.a(pagingSource)
        }
        // The state starts as the old snapshot's current one. The two checks below replace it with
        // the holder's saved state only when the saved state has pages or an anchor that the
        // current state lacks.
        var currentPagingState = pagingState?.snapshot?.currentPagingState()
        // Fall back to the previous generation's state when the snapshot has no loaded pages
        if (currentPagingState?.pages.isNullOrEmpty() && pagingState != null) {
            val previousState = pagingState.pagingState
            if (previousState != null && previousState.pages.isNotEmpty()) {
                currentPagingState = previousState
            }
        }
        // For example, a current state that has pages but a null anchor is replaced by a saved
        // state whose anchor is set.
        if (currentPagingState?.anchorPosition == null && pagingState != null) {
            val previousState = pagingState.pagingState
            if (previousState != null && previousState.anchorPosition != null) {
                currentPagingState = pagingState.pagingState
            }
        }
        // When there is no state, or the source returns null for it, the key falls back to
        // pageFetcher.e.
        val refreshKey = (if (currentPagingState != null) pagingSource.getRefreshKey(
            currentPagingState
        ) else null) ?: pageFetcher.e
        pagingState?.snapshot?.close()
        pagingState = PagingSnapshotHolder(
            PageFetcherSnapshot(
                refreshKey,
                pagingSource,
                pageFetcher.f,
                pageFetcherFlow.pageFetcher.b.flow,
                loadType,
                remoteMediatorAccessor,
                currentPagingState,
                PagingSourceCallback(
                    pageFetcherFlow.pageFetcher, 2
                )
            ),
            currentPagingState
        )
        return pagingState
    }
}
