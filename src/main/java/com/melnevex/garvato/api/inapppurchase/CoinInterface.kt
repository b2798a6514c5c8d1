/*
 * Declares the Retrofit call that lists in-app coin products, with descriptions included unless
 * the caller passes false.
 */
package com.melnevex.garvato.api.inapppurchase

import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CoinInterface {
    @GET("coin/products/inapp")
    suspend fun getProductInApp(@Query("includeDescription") includeDescription: Boolean = true): Response<List<ProductsInAppModel>>
}
