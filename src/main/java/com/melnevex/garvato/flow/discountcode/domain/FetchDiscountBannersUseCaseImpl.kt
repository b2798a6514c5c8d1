/*
 * Loads banners by delegating straight to MyDiscountCodeRepository.fetchDiscountBanners and
 * returning its Result unchanged. This class adds no mapping or error handling of its own.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepository
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.utils.Result

class FetchDiscountBannersUseCaseImpl(
    private val repository: MyDiscountCodeRepository
) : FetchDiscountBannersUseCase {
    
    override suspend fun execute(): Result<List<DiscountCodeBannerResponse>> {
        return repository.fetchDiscountBanners()
    }
}
