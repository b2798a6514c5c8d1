/*
 * Retrofit interface for fetching a user's coin balance; callers normally use the one-argument
 * overload.
 */
package com.melnevex.garvato.api.userbalance

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserBalanceService {

  /**
   * Default body that delegates to the annotated overload with a fixed app code, so callers pass
   * only the numeric id.
   */
  suspend fun getCoinBalance(melnevexNumericId: Int): Response<ResultCoinBalance> =
      getCoinBalance("GARVATO_402", melnevexNumericId)

  @GET("/app/{appCode}/user/{melnevexNumericId}/balance")
  suspend fun getCoinBalance(
      @Path("appCode") appCode: String,
      @Path("melnevexNumericId") melnevexNumericId: Int
  ): Response<ResultCoinBalance>
}
