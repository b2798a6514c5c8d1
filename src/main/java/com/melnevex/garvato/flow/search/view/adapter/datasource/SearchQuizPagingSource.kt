/*
 * Loads pages of quiz search results for one user and keyword and flattens each hit into a
 * SearchQuizData row with id, image, title, creator nickname, play count and price. The key is an
 * item offset that starts at 0 and moves by the load size. Every failure is wrapped in an error
 * result.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.services.MicroServiceContext
import kotlinx.coroutines.delay

class SearchQuizPagingSource(
    private val microServiceContext: MicroServiceContext,
    private val userId: Int,
    private val keyword: String
) : PagingSource<Int, SearchQuizData>() {

    /**
     * Returning null makes every refresh reload from offset 0 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchQuizData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchQuizData> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize

            val quizData = microServiceContext.getSearchQuiz(
                userId = userId,
                keyword = keyword,
                page = page,
                length = pageSize
            )

            // Missing fields become empty strings or 0, so these rows never hold nulls.
            val items = quizData.orEmpty().map {
                SearchQuizData(
                    id = it.source?.id ?: 0,
                    imageUrl = it.source?.imageUrl ?: "",
                    title = it.source?.title ?: "",
                    owner = it.source?.creator?.nickname ?: "",
                    playCount = it.source?.playCount ?: 0,
                    price = it.source?.price ?: 0
                )
            }

            // Each successful load waits half a second after the request returns, before the page
            // is handed back.
            delay(500)

            // prevKey stays null while the offset is below one load size, so scrolling up from the
            // first page loads nothing.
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
