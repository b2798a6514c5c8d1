/*
 * Loads referral history from the referral service one zero-based page at a time, copying each
 * response item into a ReferralHistoryData. Unsuccessful responses and thrown exceptions are
 * reported as LoadResult.Error. Paging only moves forward, and a refresh always restarts at page
 * 0.
 */
package com.melnevex.garvato.flow.referral.history.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.response.ReferralHistoryData
import com.melnevex.garvato.utils.ResultFailed

class ReferralHistoryPagingDatasource(private val service: ReferralService) :
    PagingSource<Int, ReferralHistoryData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralHistoryData> {
        val currentPage = params.key ?: 0
        return try {
            val result = service.fetchReferralHistory(currentPage, params.loadSize)
            if (result.isSuccessful) {
                val data = result.body().orEmpty().map {
                    ReferralHistoryData(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        amount = it.amount,
                        type = it.type,
                        transactionDate = it.transactionDate
                    )
                }
                // A full page means more may follow. With loadSize 20, a page of 20 items gives
                // next key currentPage + 1, while 12 items give null and end the list.
                val nextKey = if (data.size >= params.loadSize) currentPage.plus(1) else null
                LoadResult.Page(data = data, prevKey = null, nextKey = nextKey)
            } else {
                // An unsuccessful response is converted to the app's failure result, and its
                // failed value becomes the paging error.
                val error = result.convertToResult() as ResultFailed
                LoadResult.Error(error.failed)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ReferralHistoryData>): Int = 0
}
