/*
 * Declares coin and point balance access, with the user-based coin call delegating to the id-based
 * one.
 */
package com.melnevex.garvato.flow.common.repository.balance

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result

interface BalanceRepository {

    suspend fun getCoinBalance(user: UserModel?): Result<out ResultCoinBalance?> {
        // A null user, or a null id, becomes id 0.
        return getCoinBalance(user?.melnevexNumericId ?: 0)
    }

    suspend fun getCoinBalance(melnevexNumericId: Int): Result<out ResultCoinBalance?>

    suspend fun getPointBalance(user: UserModel?)

}
