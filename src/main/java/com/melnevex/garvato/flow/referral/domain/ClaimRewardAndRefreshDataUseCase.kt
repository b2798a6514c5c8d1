/*
 * Claims a mission reward, exposing the claim and follow-up refreshes as one flow.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import kotlinx.coroutines.flow.Flow

interface ClaimRewardAndRefreshDataUseCase {

    fun execute(missionId: String): Flow<MainReferralClaimCoinData>
}
