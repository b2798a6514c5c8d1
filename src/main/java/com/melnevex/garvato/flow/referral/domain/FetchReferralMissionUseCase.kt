/*
 * Declares a suspending call that returns the list of referral missions as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralMissionUseCase {
    suspend fun execute(): Result<List<ReferralMissionResponse>>
}
