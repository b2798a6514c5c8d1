/*
 * Submits a discount code by handing the request unchanged to
 * MyDiscountCodeRepository.insertDiscountCode and returning its Result. This class neither checks
 * nor changes the request, and it does not wrap failures.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepository
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.Result

class InsertDiscountCodeUseCaseImpl(
    private val repository: MyDiscountCodeRepository
) : InsertDiscountCodeUseCase {
    
    override suspend fun execute(
        request: InsertDiscountCodeRequest
    ): Result<DiscountCodeListResponse> {
        return repository.insertDiscountCode(request = request)
    }
}
