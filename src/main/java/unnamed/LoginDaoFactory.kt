/*
 * Supplies a Koin definition lambda that ignores its parameters and returns the login DAO from the
 * login database built on the scope's Android context.
 */
package unnamed

import com.melnevex.garvato.services.database.room.LoginDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginDaoFactory {
    val LoginDaoFactory = { scope: Scope, params: DefinitionParameters ->
        LoginDatabase.getLoginDatabase(scope.androidContext()).loginDao()
    }
}
