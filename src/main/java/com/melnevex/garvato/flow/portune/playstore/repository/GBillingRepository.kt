/*
 * Declares the two suspending server calls behind Play Store coin purchases, payload generation
 * and coin recharge. Each returns a nullable Result holding either a response body or a failure.
 */
package com.melnevex.garvato.flow.portune.playstore.repository

import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.Result

interface GBillingRepository {
    suspend fun generatePayloadGoogleBilling(request: GBillingGeneratePayloadRequest): Result<GBillingGeneratePayloadResponse>?
    suspend fun rechargeCoin(request: RechargeCoinRequest): Result<RechargeCoinResponse>?
}
