/*
 * Sends a coin recharge request to the in-app purchase service, checking connectivity first. Both
 * an offline device and any thrown exception become a ResultFailed carrying one of the two
 * injected errors, so callers always get a Result.
 */
package com.melnevex.garvato.flow.portune.repository

import com.melnevex.garvato.api.inapppurchase.IAPInterface
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class RechargeCoinRepositoryImpl(
  private val rechargeService: IAPInterface,
  private val networkHelper: NetworkHelper,
  private val noInternetException: Throwable,
  private val genericError: Throwable
) : RechargeCoinRepository {

  override suspend fun rechargeCoin(request: RechargeCoinRequest): Result<RechargeCoinResponse> {
    // Offline, no request is sent and noInternetException is returned.
    if (!networkHelper.isNetworkConnected()) {
      return ResultFailed(noInternetException)
    }
    return try {
      rechargeService.rechargeCoin(request).convertToResult()
    } catch (e: Exception) {
      ResultFailed(genericError)
    }
  }
}
