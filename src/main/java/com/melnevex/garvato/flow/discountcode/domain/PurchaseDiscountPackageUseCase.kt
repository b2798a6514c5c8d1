/*
 * Suspend contract for buying a discount package, with the outcome given as a Boolean inside a
 * Result.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.utils.Result

interface PurchaseDiscountPackageUseCase {
    
    suspend fun execute(
        request: PurchaseDiscountPackageRequest
    ): Result<Boolean>
}
