/*
 * Serves discount-code data by calling the service and turning each outcome into a Result. Every
 * method follows the same path: it checks connectivity and fails with the injected no-internet
 * throwable, or it awaits the call and wraps the body when the response reports success. Failures
 * become a throwable. Only a rejected insert carries the server's error text; other failures
 * return the shared error throwable.
 */
package com.melnevex.garvato.flow.discountcode.repository

import com.melnevex.garvato.api.discountcode.DiscountCodeService
import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 * noInternetException and error are supplied by the caller and passed into ResultFailed as they
 * are, so every failure of one kind carries the same instance.
 */
class MyDiscountCodeRepositoryImpl(
    private val service: DiscountCodeService,
    private val networkHelper: NetworkHelper,
    private val noInternetException: Throwable,
    private val error: Throwable
) : MyDiscountCodeRepository {

    override suspend fun fetchDiscountCodes(serviceId: Int, page: Int): Result<List<DiscountCodeListResponse>> {
        // This check runs before the try, so no request starts while offline and this failure is
        // never replaced by the generic error.
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            // The second parameter of the service call keeps its default value
            val response = service.fetchDiscountCodes(
                serviceId = serviceId,
                page = page
            )

            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                ResultFailed(error)
            }
        } catch (exception: Exception) {
            // An exception from the call ends up as the same error throwable as a non-success
            // response, so callers cannot tell the two apart.
            ResultFailed(error)
        }
    }

    override suspend fun fetchDiscountBanners(): Result<List<DiscountCodeBannerResponse>> {
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            val response = service.fetchDiscountBanners()

            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                ResultFailed(error)
            }
        } catch (exception: Exception) {
            ResultFailed(error)
        }
    }

    override suspend fun insertDiscountCode(request: InsertDiscountCodeRequest): Result<DiscountCodeListResponse> {
        if (!networkHelper.isNetworkConnected()) {
            return ResultFailed(noInternetException)
        }

        return try {
            val response = service.insertDiscountCode(request)

            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                // A rejected insert puts the text of the error body into the throwable's message,
                // for example a validation reason from the server. When there is no error body,
                // the message is null.
                ResultFailed(Throwable(response.errorBody()?.charStream()?.readText()))
            }
        } catch (exception: Exception) {
            ResultFailed(error)
        }
    }
}
