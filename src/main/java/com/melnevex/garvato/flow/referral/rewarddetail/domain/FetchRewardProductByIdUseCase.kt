/*
 * Declares a suspending lookup of one reward product by its id, with the outcome wrapped in a
 * Result.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.domain

import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.utils.Result

interface FetchRewardProductByIdUseCase {
    suspend fun execute(productId: String): Result<ReferralRewardListResponse>
}
