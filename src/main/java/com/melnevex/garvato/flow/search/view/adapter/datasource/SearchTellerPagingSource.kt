/*
 * Pages search results for tellers matching a keyword for one user, turning each raw hit into a
 * ShortUserModel for the Paging library. Keys are item offsets, not page numbers: each load asks
 * the service for loadSize items starting at the key, and the neighbouring keys step by that size.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.search.data.model.response.SearchTellerResponseData
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.model.ShortUserModel
import kotlinx.coroutines.delay

class SearchTellerPagingSource(
    private val microserviceContext: MicroServiceContext,
    private val userId: Int,
    private val keyword: String
): PagingSource<Int, ShortUserModel>() {

    /**
     * Returning null makes every refresh start again from offset 0, because load treats a missing
     * key as 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ShortUserModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShortUserModel> {
        return try {
            val pageIndex = params.key ?: 0
            val pageSize = params.loadSize
            val response = microserviceContext.getSearchTeller(
                userId = userId,
                keyword = keyword,
                page = pageIndex,
                length = params.loadSize
            ).orEmpty()

            val dataItems = response.map {
                // A hit with no source still yields an empty model, so the page keeps one row per
                // hit.
                it.source ?: ShortUserModel()
            }

            delay(500)

            // With loadSize 20, key 0 gives prevKey null and nextKey 20, and key 40 gives prevKey
            // 20 and nextKey 60. An empty response stops paging forward.
            LoadResult.Page(
                data = dataItems,
                prevKey = if (pageIndex < params.loadSize) null else pageIndex - pageSize,
                nextKey = if (response.isNotEmpty()) pageIndex + pageSize else null
            )
        } catch (e: ANError) {
            // Network errors and any other exception both become an error result instead of being
            // thrown.
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
