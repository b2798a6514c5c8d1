/*
 * Declares the coin balance lookup contract, keyed by a numeric id.
 */
package com.melnevex.garvato.flow.common.domain.balance

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result

interface GetCoinBalanceUseCase {
    suspend fun execute(user: UserModel?): Result<out ResultCoinBalance?> {
        // A null user, or a null id, falls back to id 0 rather than failing.
        return execute(user?.melnevexNumericId ?: 0)
    }

    suspend fun execute(melnevexNumericId: Int): Result<out ResultCoinBalance?>
}
