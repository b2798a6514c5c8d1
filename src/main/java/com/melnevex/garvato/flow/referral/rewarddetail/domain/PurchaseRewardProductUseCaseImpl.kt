/*
 * Buys a reward by handing the product id to the referral repository and returning its Result as
 * is, with no validation.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.utils.Result

class PurchaseRewardProductUseCaseImpl(
    private val repository: ReferralRepository,
) : PurchaseRewardProductUseCase {

    override suspend fun execute(productId: String): Result<Unit> {
        return repository.purchaseRewardProduct(productId)
    }

}
