package com.melnevex.garvato.api.pdpa

import com.melnevex.garvato.models.request.SubmitPdpaAgreementsRequest
import com.melnevex.garvato.models.response.PdpaAgreement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call suspends and returns the raw Response. An HTTP error status does not throw; it comes
 * back with isSuccessful false. Network or parsing failures do throw to the caller.
 */
interface PdpaService {

    // The PDPA list: the same call as getAgreements.
    @GET("/user/me/agreements")
    suspend fun getPdpaList(): Response<List<PdpaAgreement>>

    /**
     * Same path as getConsents, but with no type filter.
     */
    @GET("/user/me/agreements")
    suspend fun getAgreements(): Response<List<PdpaAgreement>>

    /**
     * GET /user/me/agreements/new
     * @return Response containing a list of new PDPA agreement/consent items.
     */
    @GET("/user/me/agreements/new")
    suspend fun getNewAgreements(): Response<List<PdpaAgreement>>

    @GET("/user/me/agreements?type=consent")
    suspend fun getConsents(): Response<List<PdpaAgreement>>

    /**
     * POST /user/me/agreements/{id}/version/{version}/accept
     */
    @POST("/user/me/agreements/{id}/version/{version}/accept")
    suspend fun accept(
        @Path("id") id: Int,
        @Path("version") version: Int
    ): Response<Unit>

    /**
     * POST /user/me/agreements/{id}/version/{version}/decline
     */
    @POST("/user/me/agreements/{id}/version/{version}/decline")
    suspend fun decline(
        @Path("id") id: Int,
        @Path("version") version: Int
    ): Response<Unit>

    /**
     * POST /user/me/agreements/submit
     * Submits the user's agreement choices.
     */
    @POST("/user/me/agreements/submit")
    suspend fun submitAgreements(@Body request: SubmitPdpaAgreementsRequest): Response<Unit>
}
