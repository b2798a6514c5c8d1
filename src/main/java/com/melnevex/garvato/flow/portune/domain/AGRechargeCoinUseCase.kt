/*
 * Contract for recharging coins, returning the recharge response wrapped in the app's Result type.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

interface AGRechargeCoinUseCase {
    suspend fun execute(request: RechargeCoinRequest): Result<RechargeCoinResponse>
}
