/*
 * Returns the repository's banner list Result directly, leaving any empty list or failure for the
 * caller to handle.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.utils.Result

class FetchReferralBannerUseCaseImpl(
    private val repository: ReferralRepository
) : FetchReferralBannerUseCase {

    override suspend fun execute(): Result<List<ReferralBannerResponse>> {
        return repository.fetchReferralBanner()
    }
}
