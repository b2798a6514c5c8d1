/*
 * Suspend contract for loading one page of discount packages.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result

interface FetchDiscountPackagesUseCase {
    
    suspend fun execute(page: Int): Result<List<DiscountPackageResponse>>
}
