/*
 * Declares the suspending call that sends a coin recharge request to the server and returns its
 * Result.
 */
package com.melnevex.garvato.flow.portune.repository

import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

interface RechargeCoinRepository {
  suspend fun rechargeCoin(request: RechargeCoinRequest): Result<RechargeCoinResponse>
}
