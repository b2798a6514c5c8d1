/*
 * Forwards the requested page to PackageDiscountCodeRepository.fetchPackages and returns its
 * Result unchanged. Rules such as which number the first page uses are not set here.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepository
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result

class FetchDiscountPackagesUseCaseImpl(
    private val repository: PackageDiscountCodeRepository
) : FetchDiscountPackagesUseCase {
    
    override suspend fun execute(page: Int): Result<List<DiscountPackageResponse>> {
        return repository.fetchPackages(page)
    }
}
