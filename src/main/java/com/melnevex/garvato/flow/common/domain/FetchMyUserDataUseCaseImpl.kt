/*
 * Loads the current user's data through UserRepository.getMe.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class FetchMyUserDataUseCaseImpl(
  val userRepository: UserRepository
) : FetchMyUserDataUseCase {
  override suspend fun execute(): Result<UserModel> {
    // withContext on the current context adds no dispatcher change; the Result from getMe is
    // returned unchanged.
    return withContext(coroutineContext) {
      userRepository.getMe()
    }
  }
}
