/*
 * Declares the suspending coin recharge step, which returns a nullable Result wrapping the
 * recharge response.
 */
package com.melnevex.garvato.flow.portune.playstore.domain

import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

interface GBillingRechargeCoinUseCase {
    suspend fun execute(request: RechargeCoinRequest): Result<RechargeCoinResponse>?
}
