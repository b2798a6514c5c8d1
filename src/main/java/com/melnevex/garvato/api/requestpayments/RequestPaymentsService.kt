/*
 * Declares Retrofit suspend calls that delete, archive, unarchive or mark as read a single request
 * by its integer id; each returns Response<Unit>, so the outcome is read from the status code
 * alone.
 */
package com.melnevex.garvato.api.requestpayments

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface RequestPaymentsService {

    @DELETE("/request/{requestId}")
    suspend fun deleteRequest(@Path("requestId") requestId: Int): Response<Unit>

    @POST("/request/{requestId}/unarchive")
    suspend fun unArchiveRequest(@Path("requestId") requestId: Int): Response<Unit>

    @POST("/request/{requestId}/read")
    suspend fun notifyRequestRead(@Path("requestId") requestId: Int): Response<Unit>

    @POST("/request/{requestId}/archive")
    suspend fun archiveRequest(@Path("requestId") requestId: Int): Response<Unit>

}
