/*
 * Passes the service id and the page number through to MyDiscountCodeRepository.fetchDiscountCodes
 * in the same order and returns its Result unchanged. Neither value is checked here.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepository
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.Result

class FetchDiscountCodesUseCaseImpl(
    private val repository: MyDiscountCodeRepository
) : FetchDiscountCodesUseCase {
    
    override suspend fun execute(serviceId: Int, page: Int): Result<List<DiscountCodeListResponse>> {
        return repository.fetchDiscountCodes(serviceId, page)
    }
}
