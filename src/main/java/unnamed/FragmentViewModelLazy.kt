/*
 * Gets a fragment's view model through Koin's getViewModel, as a no-argument function, so the
 * lookup runs only when invoked. It uses the qualifier, providers, class and parameter producer
 * captured at construction.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val parametersProvider: () -> ViewModelOwner,
    val storeProducer: (() -> Bundle)?,
    val viewModelClass: KClass<ViewModel>,
    val extrasProducer: (() -> DefinitionParameters)?,
    val kind: Int,
) : Function0<ViewModel> {

    /**
     * Nothing is cached here, so reuse of an instance across calls depends on Koin and the owner's
     * view model store.
     */
    override fun invoke(): ViewModel {
        when (kind) {
            0 -> return fragment.getViewModel(qualifier, parametersProvider, storeProducer, viewModelClass, extrasProducer)
            else -> return fragment.getViewModel(qualifier, parametersProvider, storeProducer, viewModelClass, extrasProducer)
        }
    }
}
