/*
 * LoginRepository declares the data operations behind login: getting tokens by email or Facebook,
 * authenticating with an access token, fetching user, terms and device data, and updating the
 * account. Every method is a suspend function that returns a Result. Callers therefore check for
 * success or failure instead of getting the value directly.
 */
package com.melnevex.garvato.flow.login.repository

import com.melnevex.garvato.flow.login.model.auth.AuthResponse
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.models.request.ForgotPasswordRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.utils.Result

interface LoginRepository {

    /**
     * The email and Facebook variants both return ObTokenResult, so callers handle the two sign-in
     * routes the same way afterward.
     */
    suspend fun authWithMelnevexByEmail(request: AuthWithEmailRequest): Result<ObTokenResult>

    suspend fun authWithMelnevexByFacebook(request: AuthWithFacebookRequest): Result<ObTokenResult>

    /**
     * Most methods after this one take the access token as a plain String argument rather than
     * reading it from shared state.
     */
    suspend fun authWithGarvato(accessToken: String): Result<AuthResponse>

    suspend fun fetchUserMe(accessToken: String): Result<UserModel>

    suspend fun fetchUserMePrivate(accessToken: String): Result<UserPrivateModel>

    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Result<ObForgotPassResult>

    /**
     * The change is sent as a list of JsonPatchModel entries, and Result<Unit> reports only
     * success or failure, with no body.
     */
    suspend fun updateProfileImageFromFacebook(
        accessToken: String,
        jsonPatchModelList: ArrayList<JsonPatchModel>
    ): Result<Unit>

    suspend fun fetchUserAcceptTermStatus(accessToken: String): Result<UserTermStatsModel>

    suspend fun postDeviceForSupport(accessToken: String, deviceDetailBody: DeviceDetailBody): Result<Unit>

    /**
     * This method takes no token and no request, unlike the other account operations.
     */
    suspend fun reactivateAccount(): Result<Unit>

    /**
     * The fetch and delete device calls each take a request object instead of a raw access token.
     */
    suspend fun fetchLoginDevices(request: LoginDevicesRequest): Result<DevicesResult>

    suspend fun deleteLoginDevices(request: DeleteLoginDevicesRequest): Result<Unit>

    /**
     * The term is identified only by its termId string, and the call returns no data on success.
     */
    suspend fun acceptTerm(accessToken: String, termId: String): Result<Unit>
}
