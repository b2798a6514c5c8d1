/*
 * Pages article search results for a user and keyword into Paging 3. Each load maps the responses
 * to display records, waits half a second and returns a page keyed by item offset; any exception
 * becomes an error result.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.services.MicroServiceContext

class SearchArticlePagingSource(private val microserviceContext: MicroServiceContext,
                                private val userId:Int,
                                private val keyword:String
) : PagingSource<Int, SearchArticleData>() {

    /**
     * Returning null makes a refresh restart at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchArticleData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchArticleData> {
        return try {
            // The key is an item offset rather than a page number, stepped by the load size.
            val targetedPage = params.key ?: 0
            val pageSize = params.loadSize

            val response = microserviceContext.getSearchArticle(
                userId,
                keyword,
                targetedPage,
                pageSize
            ).orEmpty()

            // An entry with no source still yields a record of zeros and empty strings, so the
            // output has one record per response item.
            val list=response.map{searchArticleResponseData ->
                searchArticleResponseData.source?.let {
                    SearchArticleData(
                        it.id ?:0,
                        it.imageUrl ?:"",
                        it.title ?:"",
                        it.creator?.nickname ?: "",
                        it.pageViews ?:0,
                        it.price ?:0
                    )
                } ?: SearchArticleData(
                    0,
                    "",
                    "",
                    "",
                    0,
                    0
                )
            }

            kotlinx.coroutines.delay(500)

            return LoadResult.Page(
                data = list,
                prevKey = if (targetedPage < pageSize) null else targetedPage-pageSize,
                nextKey = if(list.isNotEmpty()) targetedPage+pageSize else null)
        } catch (e: ANError) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
