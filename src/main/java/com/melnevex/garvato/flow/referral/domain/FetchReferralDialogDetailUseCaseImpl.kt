/*
 * Fetches the referral dialog detail by passing the call straight to ReferralRepository and
 * returning its Result unchanged, with no mapping or error handling of its own.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.utils.Result

class FetchReferralDialogDetailUseCaseImpl(
    private val repos: ReferralRepository
) : FetchReferralDialogDetailUseCase {
    override suspend fun execute(): Result<ReferralDialogDetailResponse> {
        return repos.fetchReferralDialogDetail()
    }
}
