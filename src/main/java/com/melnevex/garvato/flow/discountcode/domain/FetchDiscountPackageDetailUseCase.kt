/*
 * Suspend contract for loading a single discount package by its string id.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result

interface FetchDiscountPackageDetailUseCase {
    suspend fun execute(packageId: String): Result<DiscountPackageResponse>
}
