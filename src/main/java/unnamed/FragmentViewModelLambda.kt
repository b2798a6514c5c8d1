/*
 * Lazily resolves a ViewModel for a fragment through Koin's getViewModel, passing the captured
 * qualifier, parameter factory, class and store-owner provider.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val parameters: Function0<DefinitionParameters>?,
    val viewModelClass: KClass<ViewModel>,
    val owner: Function0<ViewModelStoreOwner>,
    val kind: Int,
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Both values of kind lead to the same getViewModel call with the same arguments, so kind
        // does not change the result.
        return when (kind) {
            0 -> fragment.getViewModel(qualifier, parameters, viewModelClass, owner)
            else -> fragment.getViewModel(qualifier, parameters, viewModelClass, owner)
        }
    }
}
