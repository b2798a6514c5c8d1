/*
 * Serves widget live items to the Paging library. Each load writes the requested page into the
 * shared request, fetches from the repository and maps the models to widget data. Every page has a
 * null next key, so only earlier pages can follow, and a refresh always restarts at page 0.
 */
package com.melnevex.garvato.flow.fortune.widget.datasoource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melnevex.garvato.flow.home.mapper.LiveModelToWidgetLiveDataMapper
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.models.request.LiveRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class WidgetLivePagingSource(
    private val request: LiveRequest,
    private val liveRepository: LiveRepository, private val liveMapper: LiveModelToWidgetLiveDataMapper
) : PagingSource<Int, WidgetLiveData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WidgetLiveData> {
        return try {
            val page = params.key ?: 0
            // Changes the request object passed in, so its page holds the key of the latest load.
            request.page = page
            val data = liveRepository.getLivesWidgets(request)
            if (data is ResultFailed)
                return LoadResult.Error(data.failed)
            // Any result that is not ResultFailed is cast to ResultSuccess; if the cast fails, the
            // catch below returns it as an Error.
            val model = liveMapper.mapToModel((data as ResultSuccess<List<LiveModel>>).item)
            LoadResult.Page(
                data = model,
                prevKey = if (page == 0) null else page - 1,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WidgetLiveData>): Int {
        return 0
    }
}
