/*
 * Deferred factory that resolves a Koin view model from the owner, class, qualifier and parameters
 * only when invoke runs. The selector picks which of two ViewModelCompat helpers does the lookup.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.compat.ViewModelCompat
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * All constructor values pass unchanged to whichever helper is chosen.
 */
class ViewModelFactoryLambda(private val owner: ViewModelStoreOwner, private val vmClazz: Class<ViewModel>, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?, private val which: Int) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // 0 resolves through the android compat helper, anything else through the androidx one
        return when (which) {
            0 -> ViewModelCompat.getViewModel(owner, vmClazz, qualifier, parameters)
            else -> org.koin.androidx.viewmodel.compat.ViewModelCompat.getViewModel(owner, vmClazz, qualifier, parameters)
        }
    }
}
