/*
 * Supplies a Gson instance when invoked by looking it up in the Koin root scope, forwarding the
 * optional qualifier and definition-parameter factory unchanged.
 */
package com.melnevex.garvato.flow.chat.activity

import android.content.ComponentCallbacks
import com.google.gson.Gson
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class GsonInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : Function0<Gson> {

    override fun invoke(): Gson {
        return callbacks.getKoin().scopeRegistry.rootScope.get(Gson::class, qualifier, function)
    }
}
