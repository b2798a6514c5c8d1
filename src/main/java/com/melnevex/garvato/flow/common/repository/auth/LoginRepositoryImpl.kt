/*
 * Performs guest login through the authentication service and stores private user data through the
 * login DAO, running both on the IO dispatcher.
 */
package com.melnevex.garvato.flow.common.repository.auth

import com.melnevex.garvato.api.auth.AuthenticationService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.database.room.login.LoginDao
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.withContext

class LoginRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val authService: AuthenticationService,
    val loginDao: LoginDao
) : LoginRepository {

    override suspend fun loginUserGuest(): Result<Unit> = withContext(dispatchers.io) {
        authService.loginAsGuest()
            .convertToDomain()
            .flatMap {
                ResultSuccess(Unit)
            }
    }

    override suspend fun saveUserPrivateToRoom(userPrivateModel: UserPrivateModel) {
        withContext(dispatchers.io) {
            // The private model is converted to its database entity before insertion.
            loginDao.insertUserPrivate(userPrivateModel.toDbEntity())
        }
    }
}
