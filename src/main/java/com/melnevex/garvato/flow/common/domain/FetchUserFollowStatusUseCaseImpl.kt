/*
 * Checks a user's follow status by handing the id to UserRepository.fetchUserFollowStatus.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class FetchUserFollowStatusUseCaseImpl(private val userRepository: UserRepository) :
  FetchUserFollowStatusUseCase {
  override suspend fun execute(userId: Int): Result<IsFollowingModel> {
    // withContext is given the caller's current context, so the repository call runs where the
    // caller already is, and its Result is returned unchanged.
    return withContext(coroutineContext) {
      userRepository.fetchUserFollowStatus(userId)
    }
  }
}
