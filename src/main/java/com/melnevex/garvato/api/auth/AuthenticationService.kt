package com.melnevex.garvato.api.auth

import com.melnevex.garvato.flow.login.model.auth.AuthResponse
import retrofit2.Response
import retrofit2.http.POST

/**
 * The sign-in service that garvatoModule (unnamed/AuthenticationServiceFactory) builds on the
 * GARVATO base URL; LoginRepositoryImpl signs in a guest through it.
 */
interface AuthenticationService {

    /** POST /user/auth without an Authorization header: the server answers for a guest. */
    @POST("/user/auth")
    suspend fun loginAsGuest(): Response<AuthResponse>
}
