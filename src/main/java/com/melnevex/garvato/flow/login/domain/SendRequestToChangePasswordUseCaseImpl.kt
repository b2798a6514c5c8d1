/*
 * Sends the forgot-password request through the login repository and returns its result,
 * converting any exception thrown during the call into a failed result.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.result.ObForgotPassResult
import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.models.request.ForgotPasswordRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

/**
 *
 * User ทำการขอเปลี่ยน Password
 */
class SendRequestToChangePasswordUseCaseImpl(private val loginRepository: LoginRepository) :
    SendRequestToChangePasswordUseCase {
    override suspend fun execute(forgotPasswordRequest: ForgotPasswordRequest): Result<ObForgotPassResult> {
        return try {
            // Whatever the repository returns, success or failure, passes through as is.
            loginRepository.forgotPassword(forgotPasswordRequest)
        } catch (throwable: Throwable) {
            ResultFailed(throwable)
        }
    }
}
