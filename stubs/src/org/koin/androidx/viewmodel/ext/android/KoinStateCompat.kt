// Stand-in for Koin 3.0's Fragment.getViewModel(qualifier, state, owner, clazz, parameters), which
// Koin 3.1.6 (the version the app uses) has as getStateViewModel: the old call, resolved by it.
@file:JvmName("KoinStateCompatKt")

package org.koin.androidx.viewmodel.ext.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T = getStateViewModel(qualifier, clazz, state ?: { Bundle() }, owner, parameters)
