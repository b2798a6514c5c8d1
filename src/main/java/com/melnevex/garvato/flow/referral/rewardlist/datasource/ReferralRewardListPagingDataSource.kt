/*
 * Loads the referral reward catalogue page by page for Paging 3 and turns each product into a
 * reward row. Keys are zero-based page numbers. The first page also fetches the silver coin
 * balance and puts a balance row and a header row before the rewards, so page 0 holds two more
 * items than the rest. Any unsuccessful response or thrown exception becomes LoadResult.Error.
 */
package com.melnevex.garvato.flow.referral.rewardlist.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.data.BaseRedeemRewardData
import com.melnevex.garvato.models.data.MySilverCoinData
import com.melnevex.garvato.models.data.RewardData
import com.melnevex.garvato.models.data.RewardHeader
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.utils.ResultFailed

class ReferralRewardListPagingDataSource(
    private val service: ReferralService
) : PagingSource<Int, BaseRedeemRewardData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseRedeemRewardData> {
        try {
            // A null key means the first load, so it starts at page 0. Keys count pages, not
            // items.
            val page = params.key ?: 0
            val response = service.fetchRewardProducts(page, params.loadSize)
            if (!response.isSuccessful) {
                val result = response.convertToResult<List<ReferralRewardListResponse>>()
                return LoadResult.Error((result as ResultFailed).failed)
            }
            val itemList = mutableListOf<BaseRedeemRewardData>()
            // A null body is treated as an empty list, which also ends paging through nextKey
            // below.
            val rewardList = (response.body() ?: emptyList()).map {
                RewardData(
                    it.id.toString(),
                    it.title.toString(),
                    it.subtitle.toString(),
                    it.silverCoinPrice,
                    it.imageUrl.toString()
                )
            }

            // Load MyCoinBalance & Header
            if (page == 0) {
                // Only page 0 fetches the balance, so loading later pages never updates it. A
                // failed balance call fails the whole first page, even when the rewards loaded.
                val coinData = service.fetchSilverCoinBalance()
                if (!coinData.isSuccessful) {
                    val result = coinData.convertToResult<SilverCoinBalanceResponse>()
                    return LoadResult.Error((result as ResultFailed).failed)
                }

                // The balance row is added even when the body is null, and its fields are then
                // null.
                val coinBody = coinData.body()
                itemList.add(
                    MySilverCoinData(
                        coinBody?.totalAmount,
                        coinBody?.expireAmount,
                        coinBody?.expireDate
                    )
                )
                // On page 0 the balance row sits at position 0 and the header at position 1, ahead
                // of every reward.
                itemList.add(
                    RewardHeader("")
                )
            }

            itemList += rewardList
            // prevKey is null because loading starts at page 0 and never goes backward. For
            // example, with loadSize 20, page 2 returning 20 rewards sets nextKey to 3, and
            // returning 7 sets null and stops appending. Only rewardList is counted, so the two
            // extra rows on page 0 don't count.
            return LoadResult.Page(
                data = itemList,
                prevKey = null,
                nextKey = if (rewardList.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            // Network and mapping exceptions land here as an Error state, which the adapter's
            // retry() can run again.
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh always restarts at page 0 rather than near the scroll position, so the balance and
     * header rows are rebuilt on every refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, BaseRedeemRewardData>): Int {
        return 0
    }
}
