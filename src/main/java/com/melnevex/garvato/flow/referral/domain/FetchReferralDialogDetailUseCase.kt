/*
 * Declares a suspending call that returns the referral dialog detail as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralDialogDetailUseCase {
    suspend fun execute(): Result<ReferralDialogDetailResponse>
}
