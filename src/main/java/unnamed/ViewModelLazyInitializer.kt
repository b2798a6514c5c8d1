/*
 * Resolves a view model through Koin for the fragment. Each call forwards the qualifier, the owner
 * provider, the class and the optional parameters; index is stored alongside them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.scope.ScopeFragment
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelLazyInitializer(val fragment: ScopeFragment, val qualifier: Qualifier?, val parametersProvider: () -> ViewModelStoreOwner, val clazz: KClass<ViewModel>, val parameters: (() -> DefinitionParameters)?, val index: Int) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        // A new lookup is made on every invoke, since this class keeps no cached instance.
        return  fragment.getViewModel<ViewModel>(qualifier, parametersProvider, clazz, parameters)
    }
}
