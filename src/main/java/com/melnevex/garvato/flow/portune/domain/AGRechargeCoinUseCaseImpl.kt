/*
 * Implements AGRechargeCoinUseCase by forwarding the request to RechargeCoinRepository and
 * returning its Result unchanged; this layer does no validation or error mapping of its own.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.portune.repository.RechargeCoinRepository
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

class AGRechargeCoinUseCaseImpl(
        private val repository: RechargeCoinRepository
) : AGRechargeCoinUseCase {
    override suspend fun execute(request: RechargeCoinRequest): Result<RechargeCoinResponse> {
        return repository.rechargeCoin(request)
    }
}
