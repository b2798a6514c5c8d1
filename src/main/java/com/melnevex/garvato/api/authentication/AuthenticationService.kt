package com.melnevex.garvato.api.authentication

import com.melnevex.garvato.flow.login.model.auth.result.ObRegisterResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.models.request.AuthRequest
import com.melnevex.garvato.models.request.RegisterRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Melnevex account service RegisterRepositoryImpl signs up and signs in through (the ACCOUNT
 * base URL, like LoginWithMelnevexService; unnamed/AuthenticationServiceDefinition builds it).
 */
interface AuthenticationService {

    @POST("/register")
    suspend fun register(@Body body: RegisterRequest): Response<ObRegisterResult>

    @POST("/auth")
    suspend fun authWithMelnevexId(@Body body: AuthRequest): Response<ObTokenResult>
}
