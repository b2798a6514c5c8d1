/*
 * Delegates to the repository's referral code fetch and returns its Result without unwrapping or
 * caching it.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.utils.Result

class FetchMyReferralCodeUseCaseImpl(
    private val repository: ReferralRepository
) : FetchMyReferralCodeUseCase {

    override suspend fun execute(): Result<MyReferralCodeResponse> {
        return repository.fetchMyReferralCode()
    }
}
