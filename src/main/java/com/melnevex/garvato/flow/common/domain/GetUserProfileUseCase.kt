/*
 * Contract for a suspending fetch of a UserModel by user id, wrapped in Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.utils.Result

interface GetUserProfileUseCase {
    suspend fun execute(userId: Int): Result<UserModel>
}
