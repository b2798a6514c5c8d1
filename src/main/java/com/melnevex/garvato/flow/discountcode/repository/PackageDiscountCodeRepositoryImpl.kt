/*
 * Serves discount-package data through the same service and the same steps as the code repository.
 * It checks connectivity first and fails with the injected no-internet throwable, then awaits the
 * call and maps the response to a Result. Paged listing returns the shared error on rejection.
 * Detail and purchase rejections carry the server's error body text, and any thrown exception
 * becomes the shared error.
 */
package com.melnevex.garvato.flow.discountcode.repository

import com.melnevex.garvato.api.discountcode.DiscountCodeService
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class PackageDiscountCodeRepositoryImpl(
    private val service: DiscountCodeService,
    private val networkHelper: NetworkHelper,
    private val noInternetException: Throwable,
    private val error: Throwable
) : PackageDiscountCodeRepository {

    override suspend fun fetchPackages(page: Int): Result<List<DiscountPackageResponse>> {
        // Being offline short-circuits before any request, so the caller gets noInternetException
        // rather than error.
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            // The first parameter of the service call keeps its default value
            val response = service.fetchDiscountPackages(
                page = page
            )

            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                ResultFailed(error)
            }
        } catch (exception: Exception) {
            // A thrown exception is reported with the same error throwable as a non-success
            // listing response.
            ResultFailed(error)
        }
    }

    override suspend fun fetchPackageDetail(packageId: String): Result<DiscountPackageResponse> {
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            val response = service.fetchPackageDetail(packageId)

            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                // Unlike fetchPackages, a failed detail lookup hands on the error body text as the
                // message. That message is null when the response has no error body.
                ResultFailed(Throwable(response.errorBody()?.charStream()?.readText()))
            }
        } catch (exception: Exception) {
            ResultFailed(error)
        }
    }

    override suspend fun purchasePackage(request: PurchaseDiscountPackageRequest): Result<Boolean> {
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            val response = service.purchaseDiscountPackage(request)

            if (response.isSuccessful) {
                // Success yields true without reading the response body, so a purchase result says
                // only whether the server accepted it.
                ResultSuccess(true)
            } else {
                // A rejected purchase surfaces the server's error body text, which lets callers
                // show why it was refused.
                ResultFailed(Throwable(response.errorBody()?.charStream()?.readText()))
            }
        } catch (exception: Exception) {
            ResultFailed(error)
        }
    }
}
