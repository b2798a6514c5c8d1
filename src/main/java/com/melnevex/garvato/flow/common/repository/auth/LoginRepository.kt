/*
 * Declares guest login and local storage of a private user model, both suspending.
 */
package com.melnevex.garvato.flow.common.repository.auth

import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.utils.Result

interface LoginRepository {

    suspend fun loginUserGuest(): Result<Unit>

    suspend fun saveUserPrivateToRoom(userPrivateModel: UserPrivateModel)

}
