/*
 * Implements RegisterRepository by sending register and authWithMelnevexId to
 * AuthenticationService and the token-based calls to UserService, each behind a connectivity check
 * through NetworkHelper. When no connection is reported, the request is never sent and a
 * ResultFailed wrapping the injected noInternetException is returned. Otherwise convertToResult
 * turns the service response into a Result. The class holds only its constructor values and no
 * other state, so its methods can be called in any order.
 */
package com.melnevex.garvato.flow.login.register.repository

import com.melnevex.garvato.api.authentication.AuthenticationService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.auth.result.ObRegisterResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.models.request.AuthRequest
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

/**
 * Every offline failure wraps this same noInternetException instance, so callers can recognise the
 * offline case by that one Throwable.
 */
class RegisterRepositoryImpl (
    private val service : AuthenticationService,
    private val userService: UserService,
    private val networkHelper : NetworkHelper,
    private val noInternetException: Throwable
) : RegisterRepository {

    override suspend fun acceptTerm(accessToken : String, termId : String): Result<out Any> {
        // Connectivity is checked only before the request is sent. If the connection drops after
        // this check, the failure is not replaced with noInternetException here.
        return if (networkHelper.isNetworkConnected()) {
            userService.acceptTerms(accessToken, termId).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * Unlike the UserService calls, register sends no access token, and the whole RegisterRequest
     * goes as the request body.
     */
    override suspend fun register(request : RegisterRequest): Result<out ObRegisterResult> {
        return if (networkHelper.isNetworkConnected()){
            service.register(body = request).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    override suspend fun getTerm(accessToken: String): Result<out TermsAndPrivacyModel> {
        return if (networkHelper.isNetworkConnected()){
            userService.getTerms(accessToken = accessToken).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    override suspend fun getMe(accessToken : String): Result<out UserModel> {
        return if (networkHelper.isNetworkConnected()){
            userService.getMe(accessToken = accessToken).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    override suspend fun getMePrivateProfile(accessToken: String): Result<out UserPrivateModel> {
        return if (networkHelper.isNetworkConnected()){
            userService.getMePrivateProfile(accessToken = accessToken).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    override suspend fun getMeTermStat(accessToken: String): Result<out UserTermStatsModel> {
        return if (networkHelper.isNetworkConnected()){
            userService.getMeTermStats(accessToken = accessToken).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    override suspend fun authWithMelnevexId(request: AuthRequest): Result<out ObTokenResult> {
        return if (networkHelper.isNetworkConnected()){
            service.authWithMelnevexId(body = request).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * Uses the same connectivity guard as the other methods. Its Result<out Any> success value
     * carries no typed payload, so the caller needs a cast to use it.
     */
    override suspend fun authUser(accessToken: String): Result<out Any> {
        return if (networkHelper.isNetworkConnected()){
            userService.auth(accessToken = accessToken).convertToResult()
        } else {
            ResultFailed(noInternetException)
        }
    }
}
