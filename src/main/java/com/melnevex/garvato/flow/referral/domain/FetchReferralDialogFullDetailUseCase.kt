/*
 * Declares a suspending call that builds the combined referral dialog data for one referral code.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.utils.Result

interface FetchReferralDialogFullDetailUseCase {
    suspend fun execute(referralCode: String): Result<ReferralDialogDetailData>
}
