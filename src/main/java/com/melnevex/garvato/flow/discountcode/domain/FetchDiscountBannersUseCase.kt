/*
 * Suspend contract for loading the list of discount banners, wrapped in a Result.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.utils.Result

interface FetchDiscountBannersUseCase {
    
    suspend fun execute(): Result<List<DiscountCodeBannerResponse>>
}
