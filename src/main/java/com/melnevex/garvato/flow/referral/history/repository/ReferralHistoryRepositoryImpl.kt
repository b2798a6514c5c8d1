/*
 * Wraps the referral history datasource in a Paging 3 Pager and returns the pager's flow; each
 * call builds a new Pager.
 */
package com.melnevex.garvato.flow.referral.history.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melnevex.garvato.flow.referral.history.datasource.ReferralHistoryPagingDatasource
import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.models.response.ReferralHistoryData
import kotlinx.coroutines.flow.Flow

class ReferralHistoryRepositoryImpl(val service: ReferralService) : ReferralHistoryRepository {
    override fun fetchReferralHistory(): Flow<PagingData<ReferralHistoryData>> {
        // Pages hold 30 items, and the first load is also 30. Once scrolling gets within 2 items
        // of the loaded end, the next 30 are requested. The factory builds a new datasource for
        // every refresh, as Paging requires.
        return Pager(PagingConfig(
                pageSize = 30,
                prefetchDistance = 2,
                initialLoadSize = 30),
                pagingSourceFactory = { ReferralHistoryPagingDatasource(service) }
        ).flow
    }
}
