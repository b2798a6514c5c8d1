/*
 * Loads comments for one post as Paging 3 pages, keyed by zero-based page numbers and sized by
 * request.length. Paging only moves forward: prevKey is always null. getRefreshKey returns null,
 * so a refresh falls back to the pager's initial key, or page 0 when none is given.
 */
package com.melnevex.garvato.flow.home.timeline.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melnevex.garvato.api.timeline.TimelineService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.models.request.CommentRequest
import com.melnevex.garvato.utils.ResultFailed

class CommentPagingDataSource constructor(
    private val request: CommentRequest,
    private val timelineService: TimelineService
) : PagingSource<Int, Comment>() {
    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        val nextPage = params.key ?: 0
        // The shared request object is changed in place so that it records the page being loaded.
        request.page = nextPage

        return try {
            val result = timelineService
                .getComment(
                    request.postId,
                    nextPage,
                    request.length,
                    request.desc
                )

            if (result.isSuccessful) {
                val data = result.body() ?: emptyList()
                // A short page ends paging. With a length of 20, a full page of 20 items gives
                // nextKey = page + 1, while 7 items, or an empty or null body, gives null.
                val nextKeyPage = if (data.size < request.length) null else nextPage + 1
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextKeyPage
                )
            } else {
                // The cast assumes the failed response converts to ResultFailed. Any other type
                // throws, and the catch below turns that into an error result.
                val error = (result.convertToResult() as ResultFailed)
                LoadResult.Error(error.failed)
            }
        } catch (ex: Exception){
            LoadResult.Error(ex)
        }
    }
}
