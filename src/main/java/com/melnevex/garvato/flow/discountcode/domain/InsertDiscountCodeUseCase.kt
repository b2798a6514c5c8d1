/*
 * Suspend contract for submitting an InsertDiscountCodeRequest, answered with the resulting
 * discount code entry inside a Result.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.Result

interface InsertDiscountCodeUseCase {
    
    suspend fun execute(
        request: InsertDiscountCodeRequest
    ): Result<DiscountCodeListResponse>
}
