/*
 * Implements GetUserProfileUseCase by forwarding userId to UserRepository.getUserProfile and
 * returning that Result as is, with no mapping or error handling.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result

class GetUserProfileUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserProfileUseCase {
    override suspend fun execute(userId: Int): Result<UserModel> {
        return userRepository.getUserProfile(userId)
    }
}
