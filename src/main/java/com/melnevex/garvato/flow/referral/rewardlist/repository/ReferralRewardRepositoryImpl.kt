/*
 * Builds a Paging 3 pager over the referral service, so reward pages come from a new paging source
 * each time the list is loaded or refreshed.
 */
package com.melnevex.garvato.flow.referral.rewardlist.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.flow.referral.rewardlist.datasource.ReferralRewardListPagingDataSource
import com.melnevex.garvato.models.data.BaseRedeemRewardData
import kotlinx.coroutines.flow.Flow

class ReferralRewardRepositoryImpl(
    val service: ReferralService,
) : ReferralRewardRepository {
    override suspend fun fetchRewards(): Flow<PagingData<BaseRedeemRewardData>> {
        // With pageSize 10 and the library's default initial load of three pages, the first
        // request asks for 30 items. The next page is fetched once scrolling comes within 2 items
        // of the loaded end. The factory makes a new source on every call because Paging drops a
        // source once it is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
            ),
            pagingSourceFactory = { ReferralRewardListPagingDataSource(service) }
        ).flow
    }
}
