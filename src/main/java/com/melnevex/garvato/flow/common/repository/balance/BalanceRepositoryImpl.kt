/*
 * Fetches coin balances from the user balance service and converts the response into the app's
 * result type, while the point balance call does nothing.
 */
package com.melnevex.garvato.flow.common.repository.balance

import com.melnevex.garvato.api.userbalance.UserBalanceService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result

class BalanceRepositoryImpl(
    private val coinService: UserBalanceService
) : BalanceRepository {

    override suspend fun getCoinBalance(melnevexNumericId: Int): Result<out ResultCoinBalance?> {
        // Each call goes to the service, and nothing is cached here.
        return coinService.getCoinBalance(melnevexNumericId).convertToResult()
    }

    // Point balance is not fetched here
    override suspend fun getPointBalance(user: UserModel?) {
    }

}
