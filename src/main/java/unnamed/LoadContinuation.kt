/*
 * Suspending wrapper that passes a paging load request straight to the live replay data source's
 * load.
 */
package unnamed

import androidx.paging.PagingSource
import com.melnevex.garvato.flow.home.createpost.datasource.LiveReplayPagingDataSource

internal suspend fun LiveReplayPagingDataSource.loadContinuation(params: PagingSource.LoadParams<Int>) =
    load(params)
