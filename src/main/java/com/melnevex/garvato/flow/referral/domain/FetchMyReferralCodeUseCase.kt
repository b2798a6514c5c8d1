/*
 * Fetches the current user's own referral code, wrapped in a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.utils.Result

interface FetchMyReferralCodeUseCase {

    suspend fun execute(): Result<MyReferralCodeResponse>
}
