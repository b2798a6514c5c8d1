/*
 * Runs one of two deferred Koin actions chosen by kind. Kind 0 merges a SavedStateHandle with the
 * factory's explicit parameters into a StateDefinitionParameter. Any other kind loads a module
 * list into a KoinApplication and yields Unit.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.factory.StateViewModelFactory
import org.koin.androidx.viewmodel.parameter.StateDefinitionParameter
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters

// Kind 0 builds state definition parameters for a view model factory; otherwise loads modules into a Koin application.
class KoinDispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val factory = receiver as StateViewModelFactory<*>
            // When the factory has no parameter supplier, an empty DefinitionParameters is used,
            // so the handle is still wrapped.
            val explicit = factory.parameters.parameters?.invoke() ?: DefinitionParameters()
            StateDefinitionParameter.from(argument as SavedStateHandle, explicit)
        }
        else -> {
            (receiver as KoinApplication).loadModules(argument as List<Module>)
            Unit
        }
    }
}
