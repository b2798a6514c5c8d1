/*
 * Contract for a suspending lookup of a UserPrivateModel by integer user id, returned as Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.utils.Result

interface GetUserPrivateByIdUseCase {
    suspend fun execute(userId: Int): Result<UserPrivateModel>
}
