/*
 * Looks up a user by referral code by passing the code unchanged to ReferralRepository and
 * returning its Result. The code is not trimmed or checked here.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

class FetchUserByReferralCodeUseCaseImpl(
    private val repos: ReferralRepository
) : FetchUserByReferralCodeUseCase {
    override suspend fun execute(referralCode: String): Result<ShortUserModel> {
        return repos.fetchUserByReferralCode(referralCode)
    }
}
