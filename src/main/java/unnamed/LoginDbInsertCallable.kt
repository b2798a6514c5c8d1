/*
 * Wraps a single insert of a user's private model into the login database as a Callable,
 * converting the model with toDbEntity before it goes through the login DAO.
 */
package unnamed

import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.database.room.LoginDatabase
import java.util.concurrent.Callable

public class LoginDbInsertCallable(private val loginDb: LoginDatabase, private val userModel: UserPrivateModel, private val kind: Int):  Callable<Any?> {

    override fun call():  Any? {
        // Every kind performs the same insert, including values other than 0 and 1, so kind only
        // selects the branch and the call always returns Unit.
        when (kind) {
            0 -> {
                val companion = LoginActivity.Companion
                loginDb.loginDao().insertUserPrivate(userModel.toDbEntity())
            }
            1 -> {
                loginDb.loginDao().insertUserPrivate(userModel.toDbEntity())
            }
            else -> {
                loginDb.loginDao().insertUserPrivate(userModel.toDbEntity())
            }
        }
        return Unit
    }
}
