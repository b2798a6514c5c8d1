/*
 * Buys a package by passing the request to PackageDiscountCodeRepository.purchasePackage and
 * returning its Result<Boolean> as it is. This class neither checks the request nor decides what a
 * false value means.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepository
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.utils.Result

class PurchaseDiscountPackageUseCaseImpl(
    private val repository: PackageDiscountCodeRepository
) : PurchaseDiscountPackageUseCase {
    
    override suspend fun execute(
        request: PurchaseDiscountPackageRequest
    ): Result<Boolean> {
        return repository.purchasePackage(request)
    }
}
