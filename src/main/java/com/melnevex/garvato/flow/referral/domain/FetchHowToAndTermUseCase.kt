/*
 * Fetches the referral how-to and terms content as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.utils.Result

interface FetchHowToAndTermUseCase {

    suspend fun execute(): Result<ReferralHowToAndTermResponse>
}
