/*
 * Implements GetUserPrivateByIdUseCase by passing userId straight to
 * UserRepository.getUserPrivateById and returning its Result unchanged; the id is not validated
 * here.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.utils.Result

class GetUserPrivateByIdUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserPrivateByIdUseCase {

    override suspend fun execute(userId: Int): Result<UserPrivateModel> {
        return userRepository.getUserPrivateById(userId)
    }
}
