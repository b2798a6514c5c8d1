/*
 * Contract for loading a user's profile either by username or by numeric id; both overloads return
 * a Result of UserModel.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result

interface FetchUserDataUseCase {
  suspend fun execute(username: String): Result<UserModel>
  suspend fun execute(userId: Int): Result<UserModel>
}
