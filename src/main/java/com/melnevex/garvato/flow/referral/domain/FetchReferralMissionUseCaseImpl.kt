/*
 * Fetches referral missions through ReferralRepository.fetchMissions and returns its Result as it
 * is, with no filtering, sorting or mapping of the list.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.utils.Result

class FetchReferralMissionUseCaseImpl(
    private val repository: ReferralRepository
) : FetchReferralMissionUseCase {
    override suspend fun execute(): Result<List<ReferralMissionResponse>> {
        return repository.fetchMissions()
    }
}
