/*
 * Passes the state's f to its h through offer.
 */
package unnamed

import androidx.paging.PageFetcherSnapshotState

suspend fun emitGeneration(target: PageFetcherSnapshotState) {
    target.h.offer(target.f)
}
