/*
 * Declares the contract for getting referral rewards as a paged stream that a view model can
 * collect.
 */
package com.melnevex.garvato.flow.referral.rewardlist.repository

import androidx.paging.PagingData
import com.melnevex.garvato.models.data.BaseRedeemRewardData
import kotlinx.coroutines.flow.Flow

interface ReferralRewardRepository {
    suspend fun fetchRewards(): Flow<PagingData<BaseRedeemRewardData>>
}
