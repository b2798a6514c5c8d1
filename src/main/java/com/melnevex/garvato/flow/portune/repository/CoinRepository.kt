/*
 * Declares the suspending source of in-app coin products, returned as a Result.
 */
package com.melnevex.garvato.flow.portune.repository

import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.utils.Result

interface CoinRepository {
  suspend fun fetchCoinProductInApp(): Result<List<ProductsInAppModel>>
}
