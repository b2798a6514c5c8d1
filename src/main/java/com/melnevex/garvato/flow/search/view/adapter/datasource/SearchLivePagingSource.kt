/*
 * Loads pages of live-stream search results for one user and keyword and turns each hit into a
 * LiveUiData row for a Paging list. The integer key is an item offset: it starts at 0 and moves by
 * the requested load size. A refresh always starts again at offset 0, and any failure becomes an
 * error result instead of a thrown exception.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.model.enums.LiveStatus
import kotlinx.coroutines.delay

class SearchLivePagingSource(
    private val microServiceContext: MicroServiceContext,
    private val userId: Int,
    private val keyword: String
) :
    PagingSource<Int, LiveUiData>() {

    override fun getRefreshKey(state: PagingState<Int, LiveUiData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveUiData> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize

            val liveData = microServiceContext.getSearchLive(
                userId = userId,
                keyword = keyword,
                page = page,
                length = pageSize
            )

            // A null response becomes an empty page. Hits without a source fall back to id 0, an
            // ended status, public, price 0 and zero viewers.
            val items = liveData.orEmpty().map {
                LiveUiData(
                    id = it.source?.id ?: 0,
                    title = it.source?.title,
                    coverImageUrl = it.source?.coverImageUrl,
                    status = it.source?.status ?: LiveStatus.End.value,
                    tagsModelList = it.source?.tagsModelList,
                    isPrivate = it.source?.isPrivate ?: false,
                    price = it.source?.price ?: 0,
                    liveUserModel = it.source?.liveUserModel,
                    category = it.source?.category,
                    viewers = it.source?.viewers ?: 0,
                    duration = it.source?.duration,
                    startDate = it.source?.startDate
                )
            }

            delay(500)

            // Example: with a null key and a load size of 20, page is 0, so prevKey is null and
            // nextKey is 20. The next load at key 20 gets prevKey 0 and nextKey 40. An empty list
            // sets nextKey to null, which stops appending.
            LoadResult.Page(
                items,
                prevKey = if (page < pageSize) null else page - pageSize,
                nextKey = if (items.isNotEmpty()) page + pageSize else null
            )
        } catch (ex: ANError) {
            LoadResult.Error(ex)
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

}
