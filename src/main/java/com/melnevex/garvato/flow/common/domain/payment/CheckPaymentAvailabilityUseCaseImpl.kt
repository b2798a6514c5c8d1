/*
 * Most users simply get their coin balance from the balance repository. Only the listed account in
 * production, with a nonzero target id, is judged instead by the target's profile. A success
 * holding null means the check passed without fetching a balance.
 */
package com.melnevex.garvato.flow.common.domain.payment

import android.content.Context
import com.melnevex.garvato.exception.PaymentUnavailableException
import com.melnevex.garvato.flow.common.repository.balance.BalanceRepository
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils

class CheckPaymentAvailabilityUseCaseImpl(
    private val balanceRepository: BalanceRepository,
    private val userRepository: UserRepository
) : CheckPaymentAvailabilityUseCase {

    override suspend fun execute(
        context: Context,
        user: UserModel?,
        targetUserId: Int
    ): Result<out ResultCoinBalance?> {
        // No user means no check: success with null, not a failure.
        if (user == null) {
            return ResultSuccess(null)
        }
        val onlyAppleTesters = mutableListOf<Int>()
        // The list is filled only in production, so in every other environment each user takes the
        // balance path.
        if (SharedPrefUtils.getEnvironment(context, "ALL") == DevEnvironment.PRODUCTION) {
            onlyAppleTesters.add(679209) // Tester account ID
        }
        val allowToTest = onlyAppleTesters.contains(user.userId)
        // A target id of 0 means there is no target to check.
        if (!allowToTest || targetUserId == 0) {
            return balanceRepository.getCoinBalance(user)
        }
        val userProfile = userRepository.getUserProfile(targetUserId)
        // A loading profile counts as no target, which ends in the unavailable failure below.
        val targetUser = when (userProfile) {
            is ResultLoading -> null
            is ResultSuccess -> userProfile.item
            is ResultFailed -> return ResultFailed(userProfile.failed)
        }
        return if (targetUser?.isGlobalTester == true) {
            ResultSuccess(null)
        } else {
            ResultFailed(PaymentUnavailableException())
        }
    }
}
