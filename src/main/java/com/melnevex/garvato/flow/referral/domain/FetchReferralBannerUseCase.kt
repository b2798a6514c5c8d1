/*
 * Fetches the list of referral banners as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralBannerUseCase {

    suspend fun execute(): Result<List<ReferralBannerResponse>>
}
