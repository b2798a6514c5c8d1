/*
 * Routes each sign-in request to its matching repository call, one for email and one for Facebook,
 * and wraps both calls in handleException.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.utils.Result

class AuthWithMelnevexUseCaseImpl(private val loginRepository: LoginRepository) : AuthWithMelnevexUseCase {
    /**
     * The repository result passes through unchanged. A thrown exception other than a
     * cancellation is returned as ResultFailed instead of propagating.
     */
    override suspend fun execute(authWithEmailRequest: AuthWithEmailRequest): Result<out ObTokenResult> {
        return handleException { loginRepository.authWithMelnevexByEmail(authWithEmailRequest) }
    }

    /**
     * This uses the same wrapping as the email overload, so callers of either overload get
     * identical error handling; only the repository method differs.
     */
    override suspend fun execute(authWithFacebookRequest: AuthWithFacebookRequest): Result<out ObTokenResult> {
        return handleException { loginRepository.authWithMelnevexByFacebook(authWithFacebookRequest) }
    }

}
