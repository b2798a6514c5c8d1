/*
 * Declares discount-package operations: a paged package list, one package's detail by id, and
 * buying a package, which reports only success as a Boolean.
 */
package com.melnevex.garvato.flow.discountcode.repository

import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result

interface PackageDiscountCodeRepository {

    suspend fun fetchPackages(page: Int): Result<List<DiscountPackageResponse>>

    suspend fun fetchPackageDetail(packageId: String): Result<DiscountPackageResponse>

    suspend fun purchasePackage(request: PurchaseDiscountPackageRequest): Result<Boolean>

}
