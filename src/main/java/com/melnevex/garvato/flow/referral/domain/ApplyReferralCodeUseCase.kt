/*
 * Applies a referral code, suspending until a payload-free Result arrives.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.utils.Result

interface ApplyReferralCodeUseCase {

    suspend fun execute(referralCode: String): Result<Unit>
}
