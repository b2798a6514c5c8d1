/*
 * Declares a suspending call that returns the referral menu configuration as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralMenuConfigUseCase {
    suspend fun execute(): Result<ReferralMenuConfigResponse>
}
