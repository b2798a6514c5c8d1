/*
 * Routes the login flow's account, device, term and profile calls to one of three remote services,
 * each behind a connectivity check. Each method asks networkHelper first, and only when connected
 * forwards its arguments to a single service call and passes the response through convertToResult.
 * The only state is the injected dependencies, so methods may be called in any order and in
 * parallel. Melnevex calls get their key and ids from request objects, Garvato calls get a
 * caller-supplied access token, and the userService call gets no arguments.
 */
package com.melnevex.garvato.flow.login.repository

import com.melnevex.garvato.api.login.LoginService
import com.melnevex.garvato.api.login.LoginWithMelnevexService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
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
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

/**
 * Implementation of [LoginRepository].
 * Every call fails with the no-internet exception when the network is not connected.
 */
class LoginRepositoryImpl(
    loginMelnevexService: LoginWithMelnevexService,
    loginGarvatoService: LoginService,
    userService: UserService,
    networkHelper: NetworkHelper,
    noInternetException: Throwable
) : LoginRepository {

    /**
     * Calls on this service take the REST API key from the request as a separate first argument,
     * while the Garvato calls take an access token.
     */
    private val melnevexService = loginMelnevexService

    /**
     * Serves the access-token calls: terms, the user profile, support devices and the profile
     * image.
     */
    private val garvatoService = loginGarvatoService

    /**
     * Used only by reactivateAccount.
     */
    private val userService = userService

    /**
     * Checked once, just before each service call, so a connection lost during a call is not
     * reported through noInternetException.
     */
    private val networkHelper = networkHelper

    /**
     * The same Throwable instance is wrapped in every offline failure, so callers can match it by
     * identity.
     */
    private val noInternetException = noInternetException

    override suspend fun acceptTerm(accessToken: String, termId: String): Result<Unit> {
        if (networkHelper.isNetworkConnected()) {
            // The term id is passed through unchecked, so an empty or unknown id reaches the
            // service as given.
            return garvatoService.acceptTerm(accessToken, termId).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun authWithGarvato(accessToken: String): Result<AuthResponse> {
        if (networkHelper.isNetworkConnected()) {
            return garvatoService.authWithGarvato(accessToken).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun authWithMelnevexByEmail(request: AuthWithEmailRequest): Result<ObTokenResult> {
        if (networkHelper.isNetworkConnected()) {
            // The request object is sent whole as the body, and its REST API key is also passed as
            // a separate first argument.
            return melnevexService.authWithMelnevexByEmail(request.melnevexRestApiKey, request).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }

    }

    override suspend fun authWithMelnevexByFacebook(request: AuthWithFacebookRequest): Result<ObTokenResult> {
        if (networkHelper.isNetworkConnected()) {
            // Uses the same key-then-body pattern as the email login and returns the same result
            // type, so callers can treat both logins alike.
            return melnevexService.authWithMelnevexByFacebook(request.melnevexRestApiKey, request).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun deleteLoginDevices(request: DeleteLoginDevicesRequest): Result<Unit> {
        if (networkHelper.isNetworkConnected()) {
            // Takes the same four values as fetchLoginDevices plus the deviceId of the device to
            // remove, in the same order.
            return melnevexService.deleteLoginDevice(
                request.melnevexRestApiKey,
                request.melnevexAccessToken,
                request.melnevexNumbericId,
                request.appCode,
                request.deviceId
            ).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun fetchLoginDevices(request: LoginDevicesRequest): Result<DevicesResult> {
        if (networkHelper.isNetworkConnected()) {
            // The argument order follows the service signature: key, access token, numeric id,
            // then app code.
            return melnevexService.fetchLoginDevices(
                request.melnevexRestApiKey,
                request.melnevexAccessToken,
                request.melnevexNumbericId,
                request.appCode
            ).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    /**
     * Fetches the user's term status, which can be read before calling acceptTerm with a term id.
     */
    override suspend fun fetchUserAcceptTermStatus(accessToken: String): Result<UserTermStatsModel> {
        if (networkHelper.isNetworkConnected()) {
            return garvatoService.fetchUserAcceptTermStatus(accessToken).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    /**
     * fetchUserMe and fetchUserMePrivate take the same token but return different model types.
     */
    override suspend fun fetchUserMe(accessToken: String): Result<UserModel> {
        if (networkHelper.isNetworkConnected()) {
            return garvatoService.fetchUserMe(accessToken).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun fetchUserMePrivate(accessToken: String): Result<UserPrivateModel> {
        if (networkHelper.isNetworkConnected()) {
            return garvatoService.fetchUserMePrivate(accessToken).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Result<ObForgotPassResult> {
        if (networkHelper.isNetworkConnected()) {
            // Only the REST API key and the email leave the request; no other field of
            // forgotPasswordRequest is sent.
            return melnevexService.sendRequestToChangePassword(forgotPasswordRequest.melnevexRestApiKey, forgotPasswordRequest.email).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun postDeviceForSupport(accessToken: String, deviceDetailBody: DeviceDetailBody): Result<Unit> {
        if (networkHelper.isNetworkConnected()) {
            // The device detail body is forwarded unchanged alongside the access token.
            return garvatoService.postDeviceForSupport(accessToken, deviceDetailBody).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun reactivateAccount(): Result<Unit> {
        if (networkHelper.isNetworkConnected()) {
            // Unlike the other Garvato and Melnevex calls, nothing is passed here, so any
            // credentials must come from how userService itself is set up.
            return userService.reactivateAccount().convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }

    override suspend fun updateProfileImageFromFacebook(
        accessToken: String,
        jsonPatchModelList: ArrayList<JsonPatchModel>
    ): Result<Unit> {
        if (networkHelper.isNetworkConnected()) {
            // The list goes to the generic updateProfileImage call as a set of JSON patch
            // operations, and nothing on this path restricts the source of the image, so an empty
            // list is forwarded as is.
            return garvatoService.updateProfileImage(
                accessToken,
                jsonPatchModelList
            ).convertToResult()
        } else {
            return ResultFailed(noInternetException)
        }
    }
}
