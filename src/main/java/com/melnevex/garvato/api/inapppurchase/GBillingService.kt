/*
 * Declares the Retrofit calls for Play Store coin purchases: one generates a purchase payload and
 * one posts a recharge.
 */
package com.melnevex.garvato.api.inapppurchase

import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.models.response.RechargeCoinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GBillingService {

    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host root, dropping
     * any path segments in the base URL.
     */
    @POST("/playstore/recharge")
    suspend fun rechargeCoin(@Body request: RechargeCoinRequest): Response<RechargeCoinResponse>

    @POST("/playstore/recharge/payload/generate")
    suspend fun generatePayloadGoogleBilling(@Body request: GBillingGeneratePayloadRequest): Response<GBillingGeneratePayloadResponse>
}
