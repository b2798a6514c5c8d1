/*
 * Fetches packages from the discount code repository, always passing 0 as the argument.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepositoryImpl

suspend fun FetchPackagesContinuation(packageDiscountCodeRepositoryImpl: PackageDiscountCodeRepositoryImpl) = packageDiscountCodeRepositoryImpl.fetchPackages(0)
