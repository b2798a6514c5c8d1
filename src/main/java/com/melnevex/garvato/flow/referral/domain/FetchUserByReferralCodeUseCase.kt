/*
 * Declares a suspending call that looks up a ShortUserModel by referral code.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface FetchUserByReferralCodeUseCase {
    suspend fun execute(referralCode: String): Result<ShortUserModel>
}
