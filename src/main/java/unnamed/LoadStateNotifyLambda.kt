/*
 * Delivers one load type and state to each listener of a paged list, after first removing the
 * entries that the shared filter matches.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagedList

class LoadStateNotifyLambda(
    private val pagedList: PagedList<*>,
    private val loadType: LoadType,
    private val loadState: LoadState
) {
    @Suppress("unused")
    fun notifyListeners() {
        pagedList.loadStateListeners.removeAll(NavigationLambda.LOAD_STATE_LISTENER_FILTER)
                for (ref in pagedList.loadStateListeners) {
                    // A reference whose get returns null is skipped.
                    ref.get()?.invoke(loadType, loadState)
                }
    }
}
