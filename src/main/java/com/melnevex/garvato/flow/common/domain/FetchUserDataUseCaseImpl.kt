/*
 * Loads user profiles by sending each overload to the matching UserRepository.getUserProfile
 * overload, one taking an id and one a username.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class FetchUserDataUseCaseImpl(val userRepository: UserRepository) :
  FetchUserDataUseCase {
  /**
   * Both overloads run inside withContext on the caller's own context, so neither one switches
   * threads, and each returns the repository's Result directly.
   */
  override suspend fun execute(userId: Int): Result<UserModel> = withContext(coroutineContext) {
    userRepository.getUserProfile(userId)
  }

  override suspend fun execute(username: String): Result<UserModel> = withContext(coroutineContext) {
    userRepository.getUserProfile(username)
  }
}
