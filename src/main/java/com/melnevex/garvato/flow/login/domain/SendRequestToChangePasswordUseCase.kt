/*
 * Contract for sending a user's forgot-password request to change their password, returning the
 * outcome wrapped in a Result.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.models.request.ForgotPasswordRequest
import com.melnevex.garvato.utils.Result

/**
 *
 * User ทำการขอเปลี่ยน Password
 */
interface SendRequestToChangePasswordUseCase {
    suspend fun execute(forgotPasswordRequest: ForgotPasswordRequest): Result<ObForgotPassResult>
}
