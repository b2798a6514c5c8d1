/*
 * Reloads a LivePagedList from a fresh paging source. It moves the list's invalidation callback
 * from the old source to the new one, then marks the current list's refresh state as loading on
 * the notify dispatcher, and then loads from the current list's last key. An error result only
 * stores that error as the current list's refresh state. A page result builds a new PagedList,
 * hands the old and new lists to onItemUpdate, makes the new list current and posts it to
 * observers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.LivePagedList
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagedList
import androidx.paging.PagingSource
import androidx.paging.toRefreshLoadParams
import kotlinx.coroutines.withContext

internal class LivePagedListRefreshLambda(
    @JvmField val livePagedList: LivePagedList<Any, Any>
) {
    public suspend operator fun invoke() {
        // Detach first so that invalidating the old source no longer calls back into this list.
        livePagedList.currentData.pagingSource
            .unregisterInvalidatedCallback(livePagedList.callback)

        val pagingSource =
            livePagedList.pagingSourceFactory().also {
                // register the invalidation callback before initial load
                it.registerInvalidatedCallback(livePagedList.callback)
            }

        withContext(livePagedList.notifyDispatcher) {
            livePagedList.currentData.setInitialLoadState(LoadType.REFRESH, LoadState.Loading)
        }

        val lastKey = livePagedList.currentData.lastKey
        // The reload is keyed by the last key of the list being replaced.
        val params = livePagedList.config.toRefreshLoadParams(lastKey)

        when (val result = pagingSource.load(params)) {
            is PagingSource.LoadResult.Error ->
                livePagedList.currentData
                    .setInitialLoadState(LoadType.REFRESH, LoadState.Error(result.throwable))
            is PagingSource.LoadResult.Page -> {
                val initializePagedList = PagedList.create(
                    pagingSource,
                    result,
                    livePagedList.coroutineScope,
                    livePagedList.notifyDispatcher,
                    livePagedList.fetchDispatcher,
                    livePagedList.boundaryCallback,
                    livePagedList.config,
                    lastKey
                )

                // This runs before currentData is reassigned, so onItemUpdate still receives the
                // outgoing list.
                livePagedList.onItemUpdate(livePagedList.currentData, initializePagedList)

                livePagedList.currentData = initializePagedList
                livePagedList.postValue(initializePagedList)
            }
        }
    }
}
