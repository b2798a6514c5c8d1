/*
 * Follows a user by handing the id straight to UserRepository.followUser.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class FollowUserUseCaseImpl(
  private val userRepository: UserRepository
) : FollowUserUseCase {
  /**
   * Running withContext on the caller's own context changes no dispatcher; the repository's Result
   * is returned as is.
   */
  override suspend fun execute(userId: Int): Result<Unit> = withContext(coroutineContext) {
    userRepository.followUser(userId)
  }
}
