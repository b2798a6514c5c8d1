/*
 * Declares user-account endpoints: authentication, term status and acceptance, support device
 * details, public and private user info, and profile updates. Each method takes the access token
 * as an explicit Authorization header argument. The caller therefore supplies the complete header
 * value, including any scheme prefix it needs.
 */
package com.melnevex.garvato.api.login

import com.melnevex.garvato.flow.login.model.auth.AuthResponse
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.services.model.JsonPatchModel
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    @POST("/user/auth")
    suspend fun authWithGarvato(@Header("Authorization") accessToken: String): Response<AuthResponse>

    @GET("/user/me/terms/stats")
    suspend fun fetchUserAcceptTermStatus(@Header("Authorization") accessToken: String): Response<UserTermStatsModel>

    /**
     * The termId is sent as the id query parameter, so acceptTerm(token, "7") posts to
     * /user/me/terms/accept?id=7 with no body.
     */
    @POST("/user/me/terms/accept")
    suspend fun acceptTerm(@Header("Authorization") accessToken: String, @Query("id") termId: String): Response<Unit>

    /**
     * The device details are serialized as the request body, and only the status is returned.
     */
    @POST("/user/me/support/device")
    suspend fun postDeviceForSupport(@Header("Authorization") accessToken: String,
                                     @Body deviceDetailBody: DeviceDetailBody): Response<Unit>

    @GET("/user/me")
    suspend fun fetchUserMe(@Header("Authorization") accessToken: String): Response<UserModel>

    @GET("/user/me/info/private")
    suspend fun fetchUserMePrivate(@Header("Authorization") accessToken: String): Response<UserPrivateModel>

    /**
     * The list is serialized as the request body in its given order, and the call returns no body.
     */
    @PATCH("/user/me/profile")
    suspend fun updateProfileImage(@Header("Authorization") accessToken: String,
                                   @Body jsonPatchModelList: ArrayList<JsonPatchModel>): Response<Unit>
}
