/*
 * Retrofit suspend calls for services: fetching one service, checking priority availability,
 * paging a service's reviews and its review summary, listing the current user's or another user's
 * services, and moving a service to a new position. Each returns a Response rather than throwing
 * on HTTP error codes, so callers must check its status before using the body.
 */
package com.melnevex.garvato.api.service

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ServicesService {

    @GET("/services/{serviceId}")
    suspend fun getServiceById(@Path("serviceId") serviceId: Int): Response<ServicesModel>

    /**
     * No body is read; availability is signalled only by the response status code.
     */
    @GET("/services/{serviceId}/priority")
    suspend fun checkPriorityQaAvailability(@Path("serviceId") serviceId: Int): Response<Unit>

    /**
     * length and page go into the query string unchanged, so the caller drives paging by raising
     * page.
     */
    @GET("/services/{serviceId}/reviews")
    suspend fun getServiceReviewList(@Path("serviceId") serviceId: Int,
                                     @Query("length") length: Int,
                                     @Query("page") page: Int): Response<List<ReviewModel>>

    @GET("/services/{serviceId}/reviews/info")
    suspend fun getServiceReviewInfo(@Path("serviceId") serviceId: Int): Response<ReviewInfoModel>

    /**
     * Takes the same query parameters as getServiceByUserId, with me in the path instead of a user
     * id; sortBy is sent as a raw string with no check here.
     */
    @GET("/user/me/services")
    @JvmSuppressWildcards
    suspend fun getMyService(@Query("desc") isDesc: Boolean,
                             @Query("sortBy") sortBy: String,
                             @Query("page") page: Int,
                             @Query("length") length: Int
    ): Response<List<ServicesModel>>

    @GET("/user/{userId}/services")
    @JvmSuppressWildcards
    suspend fun getServiceByUserId(@Path("userId") userId: Int,
                                   @Query("desc") isDesc: Boolean,
                                   @Query("sortBy") sortBy: String,
                                   @Query("page") page: Int,
                                   @Query("length") length: Int
    ): Response<List<ServicesModel>>

    /**
     * PATCH with no body; the new position travels only in the order query parameter.
     */
    @PATCH("/services/{serviceId}/order")
    suspend fun changeServiceOrder(@Path("serviceId") serviceId: Int,
                                   @Query("order") position: Int): Response<Unit>
}
