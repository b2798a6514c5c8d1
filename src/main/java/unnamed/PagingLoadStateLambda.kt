/*
 * When invoked, marks the owner's paged list as loading for the refresh load type; the argument is
 * ignored.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadType

class PagingLoadStateLambda(private val owner: LivePagedListRefreshLambda) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        owner.livePagedList.pagedList.setInitialLoadState(LoadType.REFRESH, LoadState.Loading)
    }
}
