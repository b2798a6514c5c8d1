/*
 * Declares Retrofit suspend calls for discounts. The user's own codes and banners live under
 * /user/me/discounts, and the packages on offer live under /discounts/packages. Each call returns
 * a Response, so callers check success and read the body themselves. Purchase returns
 * Response<Unit>, so only its status carries meaning.
 */
package com.melnevex.garvato.api.discountcode

import com.melnevex.garvato.models.request.InsertDiscountCodeRequest
import com.melnevex.garvato.models.request.PurchaseDiscountPackageRequest
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.models.response.DiscountPackageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The discount code calls of MyDiscountCodeRepositoryImpl and PackageDiscountCodeRepositoryImpl.
 * The code list and adding a code use the paths of services/provider/DiscountCodeProvider.
 */
interface DiscountCodeService {

    /**
     * When a Kotlin caller omits length, the request sends length=20, because the default is
     * filled in before the call reaches Retrofit's proxy. Java callers must pass length
     * themselves.
     */
    @GET("/user/me/discounts")
    suspend fun fetchDiscountCodes(
        @Query("serviceId") serviceId: Int,
        @Query("page") page: Int,
        @Query("length") length: Int = 20
    ): Response<List<DiscountCodeListResponse>>

    @GET("/user/me/discounts/banners")
    suspend fun fetchDiscountBanners(): Response<List<DiscountCodeBannerResponse>>

    @POST("/user/me/discounts")
    suspend fun insertDiscountCode(@Body request: InsertDiscountCodeRequest): Response<DiscountCodeListResponse>

    @GET("/discounts/packages")
    suspend fun fetchDiscountPackages(
        @Query("page") page: Int,
        @Query("length") length: Int = 20
    ): Response<List<DiscountPackageResponse>>

    /**
     * packageId goes in as a path segment with Retrofit's default encoding, so characters such as
     * a slash are percent-escaped.
     */
    @GET("/discounts/packages/{packageId}")
    suspend fun fetchPackageDetail(@Path("packageId") packageId: String): Response<DiscountPackageResponse>

    @POST("/discounts/packages/purchase")
    suspend fun purchaseDiscountPackage(@Body request: PurchaseDiscountPackageRequest): Response<Unit>
}
