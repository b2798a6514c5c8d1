/*
 * Fetches referral progress through ReferralRepository.fetchMyProgress and returns its Result
 * unchanged. This class adds no state, mapping or error handling.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.utils.Result

class FetchReferralMyProgressUseCaseImpl(
    private val repository: ReferralRepository
) : FetchReferralMyProgressUseCase {
    override suspend fun execute(): Result<ReferralMyProgressResponse> {
        return repository.fetchMyProgress()
    }
}
