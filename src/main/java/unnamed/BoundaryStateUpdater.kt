/*
 * Applies boundary results to a ContiguousPagedList: calls onZeroItemsLoaded when there are zero
 * items, sets l or m to true for prev or next, then always calls c(false); false flags never reset
 * l or m.
 */
package unnamed

import androidx.paging.ContiguousPagedList

class BoundaryStateUpdater(
    private val pagedList: ContiguousPagedList<*, *>,
    private val hasZeroItems: Boolean,
    private val hasPrev: Boolean,
    private val hasNext: Boolean
) {
    suspend fun update() {
        if (hasZeroItems) {
            pagedList.boundaryCallback.onZeroItemsLoaded()
        }
        if (hasPrev) {
            pagedList.l = true
        }
        if (hasNext) {
            pagedList.m = true
        }
        pagedList.c(false)
    }
}
