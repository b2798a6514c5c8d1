/*
 * Loads one package's detail by forwarding the id, passed by name, to
 * PackageDiscountCodeRepository.fetchPackageDetail. It returns the repository's Result as it is
 * and adds no checks of its own.
 */
package com.melnevex.garvato.flow.discountcode.domain

import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepository
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.Result

class FetchDiscountPackageDetailUseCaseImpl(
    private val repository: PackageDiscountCodeRepository
): FetchDiscountPackageDetailUseCase {
    override suspend fun execute(packageId: String): Result<DiscountPackageResponse> {
        return repository.fetchPackageDetail(packageId = packageId)
    }
}
