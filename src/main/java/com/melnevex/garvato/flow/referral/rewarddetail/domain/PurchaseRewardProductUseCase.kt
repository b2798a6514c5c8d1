/*
 * Declares a suspending purchase of one reward product, reporting only success or failure.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.domain

import com.melnevex.garvato.utils.Result

interface PurchaseRewardProductUseCase {
    suspend fun execute(productId: String): Result<Unit>
}
