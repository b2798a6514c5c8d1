/*
 * Koin definition that takes a Context from the scope, obtains the chat database instance with it
 * and returns that database's chat DAO, ignoring the parameters.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.services.database.room.ChatDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatDaoFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters ): Any =
        ChatDatabase.getInstance(scope.get(Context::class)).chatDao()
}
