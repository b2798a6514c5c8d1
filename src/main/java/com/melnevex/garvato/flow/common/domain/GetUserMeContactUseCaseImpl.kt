/*
 * Implements GetUserMeContactUseCase by delegating to UserRepository.getUserMeContact and
 * returning its Result as is, with no caching, mapping or error handling.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.utils.Result

class GetUserMeContactUseCaseImpl(
    private val userRepository: UserRepository
) : GetUserMeContactUseCase {
    override suspend fun execute(): Result<UserContactModel> {
        return userRepository.getUserMeContact()
    }
}
