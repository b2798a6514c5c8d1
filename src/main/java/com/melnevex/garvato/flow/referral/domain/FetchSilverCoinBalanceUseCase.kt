/*
 * Declares a suspending call that returns the silver coin balance as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.utils.Result

interface FetchSilverCoinBalanceUseCase {
    suspend fun execute(): Result<SilverCoinBalanceResponse>
}
