/*
 * Passes the referral code straight to the repository and returns its Result unchanged, with no
 * validation or mapping of its own.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.utils.Result

class ApplyReferralCodeUseCaseImpl(
    private val repository: ReferralRepository
) : ApplyReferralCodeUseCase {

    override suspend fun execute(referralCode: String): Result<Unit> {
        return repository.applyReferralCode(referralCode)
    }
}
