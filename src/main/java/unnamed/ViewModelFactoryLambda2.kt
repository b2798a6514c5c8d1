/*
 * Gets a ViewModel from a Koin scope on demand, choosing one of two Koin extension APIs by kind.
 * Kind 0 uses the older viewmodel API with the raw owner, and any other value uses the androidx
 * API with the owner wrapped in ViewModelOwner.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.scope.getViewModel as getAndroidViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel as getAndroidXViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryLambda2<T : ViewModel>(private val scope: Scope, private val qualifier: Qualifier?, private val owner: ViewModelStoreOwner, private val viewModelClass: Class<T>, private val parameters: (() -> DefinitionParameters)?, private val kind: Int) : Function0<T> {
  public override operator fun invoke(): T =
      when(kind)  {
    // Both branches pass the same qualifier, class and optional parameters; only the form of the
    // owner differs.
    0 -> scope.getAndroidViewModel(qualifier, {
        owner
      }, viewModelClass.kotlin, parameters)
    else -> scope.getAndroidXViewModel(qualifier, null, {
        ViewModelOwner.from(owner)
      }, viewModelClass.kotlin, parameters)
  }
}
