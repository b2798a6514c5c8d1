/*
 * Offers the snapshot state's g value to its i member.
 */
package unnamed

import androidx.paging.PageFetcherSnapshotState

private class PageIndexOfferCoroutine(
    private val state: PageFetcherSnapshotState,
) {
    fun offer() {
        state.i.offer(state.g)
    }
}
