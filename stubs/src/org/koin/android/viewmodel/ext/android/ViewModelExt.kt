// Stand-in for Koin 2's org.koin.android.viewmodel.ext.android (viewModel, sharedViewModel,
// getViewModel): the calls of the old package, resolved by the Koin 2.2.3 container.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.experimental.ExperimentalTypeInference
import kotlin.reflect.KClass

fun <T : ViewModel> resolveViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            GlobalContext.get().get<T>(clazz, qualifier, parameters) as V
    }
    // Keyed as koin-androidx-viewmodel keys it, so that a screen's viewModel() of either package
    // and its sheets' sharedViewModel() of the other are one instance
    val provider = ViewModelProvider(owner().store, factory)
    return if (qualifier != null) provider.get(qualifier.toString(), clazz.java) else provider.get(clazz.java)
}

@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = resolveViewModel(qualifier, owner, clazz, parameters)

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = resolveViewModel(qualifier, owner, clazz, parameters)

@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("getViewModelWithStoreOwner")
fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
    clazz: KClass<T>,
    owner: (() -> ViewModelStoreOwner)?
): T = resolveViewModel(qualifier, { ViewModelOwner.from(owner?.invoke() ?: this) }, clazz, parameters)

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null
): T = resolveViewModel(qualifier, owner, T::class, parameters)

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null
): T = resolveViewModel(qualifier, owner, T::class, parameters)

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(qualifier, owner, T::class, parameters) }
