/*
 * Declares the discount-code operations callers suspend on: a paged list of codes for a service,
 * the banner list, and inserting a code, each answered inside a Result.
 */
package com.melnevex.garvato.flow.discountcode.repository

import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.Result

interface MyDiscountCodeRepository {

    suspend fun fetchDiscountCodes(serviceId: Int, page: Int): Result<List<DiscountCodeListResponse>>

    suspend fun fetchDiscountBanners(): Result<List<DiscountCodeBannerResponse>>

    suspend fun insertDiscountCode(request: InsertDiscountCodeRequest): Result<DiscountCodeListResponse>

}
