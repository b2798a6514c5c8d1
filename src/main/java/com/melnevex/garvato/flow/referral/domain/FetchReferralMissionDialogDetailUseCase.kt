/*
 * Declares a suspending call that returns the referral mission dialog detail as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralMissionDialogDetailUseCase {
    suspend fun execute(): Result<ReferralMissionDialogDetailResponse>
}
