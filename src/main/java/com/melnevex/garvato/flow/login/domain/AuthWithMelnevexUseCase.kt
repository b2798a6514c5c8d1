/*
 * Offers two overloads that obtain an ObTokenResult, one from a Facebook request and one from an
 * email request; the argument type selects which runs.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.utils.Result

interface AuthWithMelnevexUseCase {
    suspend fun execute(authWithFacebookRequest: AuthWithFacebookRequest): Result<out ObTokenResult>
    suspend fun execute(authWithEmailRequest: AuthWithEmailRequest): Result<out ObTokenResult>
}
