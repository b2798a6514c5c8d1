/*
 * Claims a mission reward and, when the claim succeeds, refreshes the referral progress and the
 * silver coin balance, all as one cold flow of MainReferralClaimCoinData. Nothing runs until the
 * flow is collected. After a successful claim, emissions come in a fixed order: ClaimResult(true),
 * then a progress item, then a balance item. A failed claim emits only ClaimResult(false), and any
 * other result emits nothing.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ClaimRewardAndRefreshDataUseCaseImpl(
    val repository: ReferralRepository
) : ClaimRewardAndRefreshDataUseCase {

    override fun execute(missionId: String): Flow<MainReferralClaimCoinData> = flow {
        // 1. Claim reward
        when (val claimResult = repository.claimRewardByMissionId(missionId)) {
            is ResultSuccess -> {
                emit(MainReferralClaimCoinData.ClaimResult(true))

                // 2. If Claim Succeed -> refresh progress and coin balance
                emitAll(fetchMyProgress())
                // emitAll collects the progress flow to completion first, so the balance request
                // starts only after progress has been fetched and emitted.
                emitAll(fetchSilverCoin())
            }
            is ResultFailed -> {
                emit(MainReferralClaimCoinData.ClaimResult(false))
            }
            else -> Unit
        }
    }

    /**
     * Builds a flow that calls the repository only when collected; a failed fetch ends the flow
     * without emitting.
     */
    suspend fun fetchMyProgress(): Flow<MainReferralClaimCoinData> = flow {
        val myProgressResult = repository.fetchMyProgress()
        if (myProgressResult is ResultSuccess) {
            emit(MainReferralClaimCoinData.MyProgressResult(myProgressResult.item))
        }
    }

    suspend fun fetchSilverCoin(): Flow<MainReferralClaimCoinData> = flow {
        val silverCoinResult = repository.fetchSilverCoinBalance()
        if (silverCoinResult is ResultSuccess) {
            emit(MainReferralClaimCoinData.SilverBalanceResult(silverCoinResult.item))
        }
    }

}
