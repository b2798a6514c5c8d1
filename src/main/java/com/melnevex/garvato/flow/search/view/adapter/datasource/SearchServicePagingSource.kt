/*
 * Loads pages of service search results for one user and keyword and converts each hit into a
 * GarvatoServiceDisplayModel. Most fields stay nullable, and only the image falls back to an empty
 * string. The key is an item offset that starts at 0 and grows by the load size, and a refresh
 * restarts at 0.
 */
package com.melnevex.garvato.flow.search.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.services.MicroServiceContext
import kotlinx.coroutines.delay

class SearchServicePagingSource(
    private val microServiceContext: MicroServiceContext,
    private val userId: Int,
    private val keyword: String
) : PagingSource<Int, GarvatoServiceDisplayModel>() {

    override fun getRefreshKey(state: PagingState<Int, GarvatoServiceDisplayModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GarvatoServiceDisplayModel> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize

            val serviceData = microServiceContext.getSearchService(
                userId = userId,
                keyword = keyword,
                page = page,
                length = pageSize
            )

            val items = serviceData.orEmpty().map {
                GarvatoServiceDisplayModel(
                    id = it.source?.id,
                    image = it.source?.serviceMediaModelList?.takeIf { it.isNotEmpty() }
                        ?.get(0)?.thumbnailAutoCheck ?: "",
                    title = it.source?.title,
                    verification = it.source?.user?.verification,
                    subTitle = it.source?.user?.nickname,
                    rating = it.source?.rating?.toFloat(),
                    answerCount = it.source?.answerCount,
                    commentCount = it.source?.commentCount,
                    price = it.source?.price,
                    point = it.source?.pointPrice,
                    flashSalePercent = it.source?.flashSale?.percentDiscount,
                    flashSalePrice = it.source?.flashSale?.flashSalePrice
                )
            }

            // The half-second wait comes after the request, so it adds to the network time of
            // every page.
            delay(500)

            // With offset 40 and load size 20, prevKey is 20. nextKey is 60 unless this page came
            // back empty.
            LoadResult.Page(
                data = items,
                prevKey = if (page < pageSize) null else page - pageSize,
                nextKey = if (items.isNotEmpty()) page + pageSize else null
            )
        } catch (ex: ANError) {
            // Network errors from the request library and any other exception both become
            // LoadResult.Error, which Paging reports as an error load state.
            LoadResult.Error(ex)
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
