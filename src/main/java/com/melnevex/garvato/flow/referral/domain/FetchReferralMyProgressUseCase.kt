/*
 * Declares a suspending call that returns referral progress as a Result.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.utils.Result

interface FetchReferralMyProgressUseCase {
    suspend fun execute(): Result<ReferralMyProgressResponse>
}
