/*
 * Suspend contract for loading one page of discount codes for a given service id.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.Result

interface FetchDiscountCodesUseCase {
    
    suspend fun execute(serviceId: Int, page: Int): Result<List<DiscountCodeListResponse>>
}
