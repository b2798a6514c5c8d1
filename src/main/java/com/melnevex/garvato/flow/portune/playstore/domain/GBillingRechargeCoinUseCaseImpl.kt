/*
 * Implements the coin recharge step by passing the request straight to
 * GBillingRepository.rechargeCoin and returning its Result unchanged, including the repository's
 * failure results.
 */
package com.melnevex.garvato.flow.portune.playstore.domain

import com.melnevex.garvato.flow.portune.playstore.repository.GBillingRepository
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

class GBillingRechargeCoinUseCaseImpl(
    private val repository: GBillingRepository,
) : GBillingRechargeCoinUseCase {

    override suspend fun execute(request: RechargeCoinRequest): Result<RechargeCoinResponse>? {
        return repository.rechargeCoin(request)
    }
}
