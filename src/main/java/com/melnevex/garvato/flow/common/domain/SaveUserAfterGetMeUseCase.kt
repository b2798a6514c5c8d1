/*
 * Contract for storing user data; both arguments default to null, so either may be passed alone.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

interface SaveUserAfterGetMeUseCase {
    suspend fun execute(userModel: UserModel? = null, userPrivateModel: UserPrivateModel? = null)
}
