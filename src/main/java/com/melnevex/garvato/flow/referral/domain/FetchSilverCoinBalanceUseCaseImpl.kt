/*
 * Fetches the silver coin balance through ReferralRepository.fetchSilverCoinBalance and returns
 * its Result unchanged. Nothing is cached, so each call reaches the repository.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.utils.Result

class FetchSilverCoinBalanceUseCaseImpl(
    private val repository: ReferralRepository
) : FetchSilverCoinBalanceUseCase {
    override suspend fun execute(): Result<SilverCoinBalanceResponse> {
        return repository.fetchSilverCoinBalance()
    }
}
