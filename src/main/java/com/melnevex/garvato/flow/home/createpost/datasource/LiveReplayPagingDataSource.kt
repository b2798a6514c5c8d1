/*
 * Pages live replays from CreatePostService by zero-based page index, appending only, since no
 * previous key is ever given. Page 0 always starts with one createLive entry, whether the request
 * succeeds or throws, so the list never opens with a replay.
 */
package com.melnevex.garvato.flow.home.createpost.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.flow.live.model.LiveReplayModel

class LiveReplayPagingDataSource(private val service: CreatePostService) : PagingSource<Int, LiveReplayModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveReplayModel> {
        val currentKey: Int = params.key ?: 0
        try {
            val response = service.fetchLivesReplay(page = currentKey)
            val models = response.body()
            val modelList = ArrayList<LiveReplayModel>()
            // Only the first page gets the createLive entry, so appended pages don't repeat it.
            if (currentKey == 0) {
                modelList.add(
                        LiveReplayModel().apply {
                            isCreateLive = true
                        }
                )
            }
            modelList.addAll(models?.toList() ?: listOf())
            // The size check counts only server items, so 10 replays on page 0 give 11 rows and
            // next key 1.
            val nextKey = if (models != null && models.count() >= 10) currentKey + 1 else null
            return LoadResult.Page(modelList, null, nextKey)
        } catch (e: java.lang.Exception) {
            // Cancellation is rethrown so the coroutine stops instead of the paging library
            // receiving a page or an error.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            if (currentKey != 0) return LoadResult.Error(e)
            // A failure on page 0 still shows the createLive entry and ends paging with no next
            // key; later pages report the error.
            val modelList = ArrayList<LiveReplayModel>()
            modelList.add(
                    LiveReplayModel().apply {
                        isCreateLive = true
                    }
            )
            return LoadResult.Page(modelList, null, null)
        }
    }

    /**
     * Refresh always restarts at page 0, which brings the createLive entry back to the top.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveReplayModel>): Int {
        return 0
    }
}
