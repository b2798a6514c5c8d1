/*
 * Lazily resolves a ChatDao from the root scope of the Koin container reached through the given
 * component callbacks, passing the optional qualifier and parameter factory straight through.
 */
package com.melnevex.garvato.flow.chat.activity

import android.content.ComponentCallbacks
import com.melnevex.garvato.services.database.room.chat.ChatDao
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ChatDaoInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : Function0<ChatDao> {

    override fun invoke(): ChatDao {
        return callbacks.getKoin().scopeRegistry.rootScope.get(ChatDao::class, qualifier, function)
    }
}
