/*
 * Forwards the mission id to the repository's claim call and returns its Result as is, without
 * emitting refreshes afterwards.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.utils.Result

class ClaimRewardByMissionIdUseCaseImpl(
    private val repository: ReferralRepository
) : ClaimRewardByMissionIdUseCase {

    override suspend fun execute(missionId: String): Result<Unit> {
        return repository.claimRewardByMissionId(missionId)
    }
}
