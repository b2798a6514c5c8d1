/*
 * Blocks a user by passing the id straight to UserRepository.blockUser and returning its Result
 * unchanged, with no checks of its own.
 */
package com.melnevex.garvato.flow.block.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.utils.Result

class BlockUserUseCaseImpl(
    private val userRepository: UserRepository
) : BlockUserUseCase {

    override suspend fun execute(userId: Int): Result<Unit> {
        return userRepository.blockUser(userId)
    }

}
