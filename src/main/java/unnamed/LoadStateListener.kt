/*
 * Forwards paging load states to a LoadStateAdapter for a single load type: actionType 0 passes
 * only APPEND states and any other value only PREPEND states, so REFRESH and the other type never
 * reach the adapter.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.LoadType

internal class LoadStateListener(
    private val adapter: LoadStateAdapter<*>,
    private val actionType: Int
) : (LoadType, LoadState) -> Unit {
    override operator fun invoke(loadType: LoadType, loadState: LoadState) {
        when (this.actionType) {
            0 -> {
                if (loadType == LoadType.APPEND) {
                    this.adapter.loadState = loadState
                }
            }
            else -> {
                if (loadType == LoadType.PREPEND) {
                    this.adapter.loadState = loadState
                }
            }
        }
    }
}
