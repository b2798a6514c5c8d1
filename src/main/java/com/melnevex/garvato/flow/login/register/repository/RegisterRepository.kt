/*
 * Declares the suspend operations the registration and login flow uses: registering,
 * authenticating with an AuthRequest, accepting and reading terms, and reading the signed-in
 * user's profile, private profile and term stats. Each call returns a Result, and each call made
 * after sign-in takes the access token as a parameter, so the caller must hold the token and pass
 * it in.
 */
package com.melnevex.garvato.flow.login.register.repository

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.auth.result.ObRegisterResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.models.request.AuthRequest
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.utils.Result

interface RegisterRepository {

    /**
     * Here and in authUser the success type is Result<out Any>, so callers can only tell success
     * from failure unless they cast the payload.
     */
    suspend fun acceptTerm(accessToken : String, termId : String): Result<out Any>

    suspend fun register(request: RegisterRequest): Result<out ObRegisterResult>

    suspend fun getTerm(accessToken : String): Result<out TermsAndPrivacyModel>

    suspend fun getMe(accessToken : String): Result<out UserModel>

    suspend fun getMePrivateProfile(accessToken : String): Result<out UserPrivateModel>

    suspend fun getMeTermStat(accessToken : String): Result<out UserTermStatsModel>

    suspend fun authWithMelnevexId(request: AuthRequest) : Result<out ObTokenResult>

    suspend fun authUser(accessToken: String) : Result<out Any>
}
