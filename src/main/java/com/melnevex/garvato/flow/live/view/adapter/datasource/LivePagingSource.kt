/*
 * Loads live items page by page for the paging library, filtered by an optional category and sort
 * order. Each load builds an AllLivesRequest from the requested key and load size and passes it to
 * the use case; any exception becomes a LoadResult.Error.
 */
package com.melnevex.garvato.flow.live.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.model.LiveUiData

class LivePagingSource(
    private val categoryId: Int?,
    private val sortBy: LiveSort?,
    private val getAllLiveUseCase: GetAllLiveUseCase,
) : PagingSource<Int, LiveUiData>() {
    /**
     * Returning null makes every refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveUiData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveUiData> {
        return try {
            val page = params.key ?: 0
            val length = params.loadSize
            val request = AllLivesRequest(
                categoryId = categoryId,
                sortBy = sortBy,
                page = page,
                length = length,
            )
            val data = getAllLiveUseCase.execute(request)
            // Keys are zero-based page indexes, so page 2 gives prevKey 1 and nextKey 3; an empty
            // page ends appending.
            LoadResult.Page(
                data = data,
                prevKey = if (page < 1) null else page - 1,
                nextKey = if (data.isNotEmpty()) page + 1 else null,
            )
        } catch (e: ANError) {
            LoadResult.Error(e)
        } catch (e: java.lang.Exception) {
            LoadResult.Error(e)
        }
    }
}
