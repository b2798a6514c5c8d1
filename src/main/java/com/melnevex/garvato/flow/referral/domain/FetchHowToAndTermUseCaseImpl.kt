/*
 * Returns the repository's how-to and terms Result directly; success, failure and any other Result
 * state reach the caller untouched.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.utils.Result

class FetchHowToAndTermUseCaseImpl(
    private val repository: ReferralRepository
) : FetchHowToAndTermUseCase {

    override suspend fun execute(): Result<ReferralHowToAndTermResponse> {
        return repository.fetchHowToAndTerm()
    }
}
