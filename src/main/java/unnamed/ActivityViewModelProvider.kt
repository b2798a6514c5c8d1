package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ActivityViewModelProvider(
  val activity: ComponentActivity,
  val qualifier: Qualifier?,
  val state: BundleDefinition?,
  val owner: ViewModelOwnerDefinition,
  val clazz: KClass<ViewModel>,
  val parameters: ParametersDefinition?,
  val kind: Int
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // Kind 0 resolves through the plain activity. Any other kind casts to ScopeActivity, which
    // throws ClassCastException if the activity is not one, and resolves within that activity's
    // scope.
    return when (kind) {
      0 -> activity.getViewModel(qualifier, state, owner, clazz, parameters)
      else -> (activity as ScopeActivity).getViewModel(qualifier, state, owner, clazz, parameters)
    }
  }
}
