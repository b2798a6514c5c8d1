/*
 * Declares the AppGallery coin recharge call; HeaderWrapperInterceptor sends a different app code
 * and API key for URLs containing this path.
 */
package com.melnevex.garvato.api.inapppurchase

import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IAPInterface {
    @POST("/appgallery/recharge")
    suspend fun rechargeCoin(@Body request: RechargeCoinRequest): Response<RechargeCoinResponse>
}
