/*
 * Declares the payment availability check, taking a context, the current user and a target user
 * id, and returning a coin balance result.
 */
package com.melnevex.garvato.flow.common.domain.payment

import android.content.Context
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.utils.Result

interface CheckPaymentAvailabilityUseCase {
    suspend fun execute(
        context: Context,
        user: UserModel?,
        targetUserId: Int
    ): Result<out ResultCoinBalance?>
}
