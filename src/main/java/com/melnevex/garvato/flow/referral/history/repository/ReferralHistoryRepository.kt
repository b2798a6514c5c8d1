/*
 * Contract for a paged stream of referral history entries, delivered as a Flow of PagingData.
 */
package com.melnevex.garvato.flow.referral.history.repository

import androidx.paging.PagingData
import com.melnevex.garvato.models.response.ReferralHistoryData
import kotlinx.coroutines.flow.Flow

interface ReferralHistoryRepository {
    fun fetchReferralHistory(): Flow<PagingData<ReferralHistoryData>>
}
