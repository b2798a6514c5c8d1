/*
 * Converts the given user-private model to its database entity and inserts it through the login
 * DAO.
 */
package unnamed

import com.melnevex.garvato.flow.common.repository.auth.LoginRepositoryImpl
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel

class InsertUserPrivateAction(
    private val repository: LoginRepositoryImpl,
    private val userPrivate: UserPrivateModel
) {

    suspend fun run() {
        repository.loginDao.insertUserPrivate(userPrivate.toDbEntity())
    }
}
