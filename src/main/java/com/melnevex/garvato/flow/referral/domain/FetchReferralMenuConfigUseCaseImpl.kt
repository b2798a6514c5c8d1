/*
 * Fetches the referral menu configuration by passing the call straight to ReferralRepository and
 * returning its Result unchanged, with no mapping or error handling of its own.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.utils.Result

class FetchReferralMenuConfigUseCaseImpl(
    private val repos: ReferralRepository
) : FetchReferralMenuConfigUseCase {
    override suspend fun execute(): Result<ReferralMenuConfigResponse> {
        return repos.fetchReferralMenuConfig()
    }
}
