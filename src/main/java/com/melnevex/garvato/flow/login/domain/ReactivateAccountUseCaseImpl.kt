/*
 * Passes account reactivation straight to the login repository and returns its result; exceptions
 * thrown there are not caught here.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.utils.Result

class ReactivateAccountUseCaseImpl(private val loginRepository: LoginRepository) :
    ReactivateAccountUseCase {
    override suspend fun execute(): Result<Unit> {
        return loginRepository.reactivateAccount()
    }
}
