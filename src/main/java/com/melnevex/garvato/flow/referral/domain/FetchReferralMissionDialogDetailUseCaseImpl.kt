/*
 * Fetches the referral mission dialog detail by passing the call to ReferralRepository and
 * returning its Result unchanged. Nothing is cached here, so every call reaches the repository.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.utils.Result

class FetchReferralMissionDialogDetailUseCaseImpl(
    private val repos: ReferralRepository
) : FetchReferralMissionDialogDetailUseCase {
    override suspend fun execute(): Result<ReferralMissionDialogDetailResponse> {
        return repos.fetchReferralMissionDialogDetail()
    }
}
