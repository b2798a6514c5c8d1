/*
 * Claims the reward of one mission, returning a payload-free Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.utils.Result

interface ClaimRewardByMissionIdUseCase {

    suspend fun execute(missionId: String): Result<Unit>
}
