/*
 * Decides whether a coin redemption may go ahead: only when the current user's id is in the listed
 * set and a target other than 0 is given does the answer depend on the target's profile; every
 * other case returns true.
 */
package com.melnevex.garvato.flow.portune.domain

import com.melnevex.garvato.flow.portune.data.model.request.CheckAvailablePaymentRequest
import com.melnevex.garvato.flow.portune.data.model.request.UserProfileRequest
import com.melnevex.garvato.flow.search.base.UseCase
import com.melnevex.garvato.flow.userprofile.domain.GetUserProfileUseCase

class CheckAvailablePaymentUseCase(private val getUserProfileUseCase: GetUserProfileUseCase) :
    UseCase<CheckAvailablePaymentRequest, Boolean> {
    override suspend fun execute(params: CheckAvailablePaymentRequest): Boolean {
        // A null userModel skips the whole block, and the elvis operator then yields true.
        return params.userModel?.run {
            val isTestRedeemingUser = listOf(679209).any { it == userId }
            val canAcceptRedeemCoinFromTestUser =
                if (isTestRedeemingUser) {
                    // A null targetUserId also differs from 0, so it reaches the profile lookup
                    // with a null userId string; only exactly 0 skips the lookup.
                    if (params.targetUserId != 0) {
                        val userProfileRequest =
                            UserProfileRequest(userId = params.targetUserId?.toString())
                        getUserProfileUseCase.execute(userProfileRequest).isGlobalTester
                    } else {
                        true
                    }
                } else {
                    true
                }
            canAcceptRedeemCoinFromTestUser
        } ?: true
    }
}
