/*
 * Loads coin products from the coin service, checking connectivity first. Both an offline device
 * and any thrown exception become a ResultFailed carrying one of the two injected errors.
 */
package com.melnevex.garvato.flow.portune.repository

import com.melnevex.garvato.api.inapppurchase.CoinInterface
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class CoinRepositoryImpl(
  private val coinService: CoinInterface,
  private val networkHelper: NetworkHelper,
  private val noInternetException: Throwable,
  private val genericError: Throwable
): CoinRepository {

  override suspend fun fetchCoinProductInApp(): Result<List<ProductsInAppModel>> {
    // Offline, the service is never called and noInternetException is returned.
    if (!networkHelper.isNetworkConnected()) {
      return ResultFailed(noInternetException)
    }
    return try {
      coinService.getProductInApp(true).convertToResult()
    } catch (e: Exception) {
      ResultFailed(genericError)
    }
  }
}
