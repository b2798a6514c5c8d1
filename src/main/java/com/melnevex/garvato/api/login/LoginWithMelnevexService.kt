/*
 * Declares the calls to a separate authentication API: sign-in by email or Facebook, each
 * returning an ObTokenResult, a password reset mail request, and listing or deleting authorized
 * devices. Every call carries the REST API key as its own header argument. Only the two device
 * calls also take an Authorization value.
 */
package com.melnevex.garvato.api.login

import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginWithMelnevexService {

    @POST("/auth")
    suspend fun authWithMelnevexByEmail(@Header("Melnevex-Auth-Rest-Api-Key") melnevexRestApiKey: String,
                                    @Body authWithEmailRequest: AuthWithEmailRequest): Response<ObTokenResult>

    /**
     * The autoConnect=true query is fixed in the path string, so it is sent on every call.
     */
    @POST("/auth/facebook?autoConnect=true")
    suspend fun authWithMelnevexByFacebook(@Header("Melnevex-Auth-Rest-Api-Key") melnevexRestApiKey: String,
                                       @Body authWithFacebookRequest: AuthWithFacebookRequest): Response<ObTokenResult>

    /**
     * Retrofit percent-encodes the email into the {email} segment, so a slash in the value cannot
     * add an extra path segment.
     */
    @POST("/melnevex/{email}/security/password/requestresetmail")
    suspend fun sendRequestToChangePassword(@Header("Melnevex-Auth-Rest-Api-Key") melnevexRestApiKey: String,
                                            @Path("email") email: String): Response<ObForgotPassResult>

    /**
     * Both ids are strings substituted into the path. The same pair also addresses a single device
     * in deleteLoginDevice.
     */
    @GET("/melnevex/{melnevexNumbericId}/security/app/{appCode}/authorizedDevices")
    suspend fun fetchLoginDevices(@Header("Melnevex-Auth-Rest-Api-Key") melnevexRestApiKey: String,
                                  @Header("Authorization") accessToken: String,
                                  @Path("melnevexNumbericId") melnevexNumbericId: String,
                                  @Path("appCode") appCode: String): Response<DevicesResult>

    /**
     * This path uses the singular authorizedDevice segment, unlike the plural in
     * fetchLoginDevices. The deviceId selects the entry to remove.
     */
    @DELETE("/melnevex/{melnevexNumbericId}/security/app/{appCode}/authorizedDevice/{deviceId}")
    suspend fun deleteLoginDevice(@Header("Melnevex-Auth-Rest-Api-Key") melnevexRestApiKey: String,
                                @Header("Authorization") accessToken: String,
                                @Path("melnevexNumbericId") melnevexNumbericId: String,
                                @Path("appCode") appCode: String,
                                @Path("deviceId") deviceId: String): Response<Unit>

    /**
     * This empty companion lets extension functions be declared on
     * LoginWithMelnevexService.Companion.
     */
    companion object
}
