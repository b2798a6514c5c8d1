/*
 * Blocks a user by handing the id straight to UserRepository.blockUser.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class BlockUserUseCaseImpl(
  val userRepository: UserRepository
) : BlockUserUseCase {
  /**
   * withContext on the caller's own context switches no dispatcher, and the repository's Result
   * comes back as is.
   */
  override suspend fun execute(userId: Int): Result<Unit> = withContext(coroutineContext) {
    userRepository.blockUser(userId)
  }
}
