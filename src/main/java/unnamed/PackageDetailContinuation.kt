/*
 * Fetches package details from the stored discount-code repository with a null argument and
 * returns what that call yields.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepositoryImpl

class PackageDetailContinuation(
    private val outerRepository: PackageDiscountCodeRepositoryImpl
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return outerRepository.fetchPackageDetail(null)
    }
}
