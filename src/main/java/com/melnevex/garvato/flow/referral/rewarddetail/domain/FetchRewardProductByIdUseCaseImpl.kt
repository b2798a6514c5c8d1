/*
 * Looks up a reward product by passing the id straight to the referral repository. There is no
 * check or mapping here, so the repository's Result is returned unchanged.
 */
package com.melnevex.garvato.flow.referral.rewarddetail.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.utils.Result

class FetchRewardProductByIdUseCaseImpl(
    private val repository: ReferralRepository,
) : FetchRewardProductByIdUseCase {

    override suspend fun execute(productId: String): Result<ReferralRewardListResponse> {
        return repository.fetchRewardProductDetail(productId)
    }

}
