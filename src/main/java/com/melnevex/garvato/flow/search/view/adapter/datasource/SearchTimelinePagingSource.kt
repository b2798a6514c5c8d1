/*
 * Pages timeline posts matching a keyword for one user, flattening each raw search hit into a
 * SearchTimelineData row for the Paging library. Keys are item offsets: each load requests
 * loadSize items starting at the key, maps them, waits 500 ms, then returns keys one page size on
 * either side. A missing key means offset 0, and getRefreshKey returning null makes refreshes
 * restart there. Failures of any kind come back as an error result rather than an exception.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineResponseData
import com.melnevex.garvato.services.MicroServiceContext
import kotlinx.coroutines.delay

class SearchTimelinePagingSource(
    private val microserviceContext: MicroServiceContext,
    private val userId: Int,
    private val keyword: String
): PagingSource<Int, SearchTimelineData>() {

    override fun getRefreshKey(state: PagingState<Int, SearchTimelineData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchTimelineData> {
        return try {
            val pageIndex = params.key ?: 0
            val pageSize = params.loadSize
            val response: List<SearchTimelineResponseData> = microserviceContext.getSearchTimeline(
                userId = userId,
                keyword = keyword,
                page = pageIndex,
                length = params.loadSize
            ).orEmpty()

            val dataItems = response.map {
                val thumbnailUrl: String?
                val fileType: String?

                // Only the first attached file is used for the preview
                if (!it.source?.files.isNullOrEmpty()) {
                    thumbnailUrl = it.source?.files?.get(0)?.thumbnailUrl ?: ""
                    fileType = it.source?.files?.get(0)?.fileType ?: ""
                } else {
                    thumbnailUrl = null
                    fileType = null
                }

                // Each missing field falls back to 0, an empty string or false, so a hit without a
                // source still produces a row, with id 0.
                SearchTimelineData(
                    id = it.source?.id ?: 0,
                    ownerId = it.source?.user?.userId ?: 0,
                    owner = it.source?.user?.nickname ?: "",
                    ownerImageUrl = it.source?.user?.profileImageUrl ?: "",
                    isProvider = it.source?.user?.isProvider ?: false,
                    createDate = it.source?.createDate  ?: "",
                    caption = it.source?.caption ?: "",
                    captionImage = thumbnailUrl,
                    captionImageType = fileType,
                    likeCount = it.source?.likeCount ?: 0,
                    commentCount = it.source?.commentCount ?: 0,
                    donateCount = it.source?.donateTotal ?: 0
                )
            }

            delay(500)

            LoadResult.Page(
                data = dataItems,
                prevKey = if (pageIndex < params.loadSize) null else pageIndex - pageSize,
                nextKey = if (dataItems.isNotEmpty()) pageIndex + pageSize else null
            )
        } catch (e: ANError) {
            // Network errors are caught first, but both branches wrap the exception in the same
            // error result.
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
