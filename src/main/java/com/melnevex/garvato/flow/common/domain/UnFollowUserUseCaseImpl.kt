/*
 * Implements UnFollowUserUseCase by delegating to UserRepository.unFollowUser.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class UnFollowUserUseCaseImpl(
    val userRepository: UserRepository
) : UnFollowUserUseCase {
    override suspend fun execute(userId: Int): Result<Unit?> {
        // withContext with the caller's own coroutineContext switches no dispatcher, so the
        // repository call runs where the caller runs.
        return withContext(coroutineContext) {
            userRepository.unFollowUser(userId)
        }
    }
}
