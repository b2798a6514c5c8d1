/*
 * Contract for loading the current user's own data as a Result of UserModel.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result

interface FetchMyUserDataUseCase {
  suspend fun execute(): Result<UserModel>
}
