/*
 * A function that, when invoked, asks Koin for a LivePlayerViewModel for this activity, using the
 * stored qualifier, owner supplier and parameters.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Extends Lambda with arity 0 so it can be passed wherever a Kotlin () -> ViewModel is expected.
 */
class LivePlayerViewModelProvider(
    val activity: AppCompatActivity,
    val qualifier: Qualifier?,
    val owner: Function0<ViewModelOwner>,
    val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, owner, LivePlayerViewModel::class, parameters)
    }
}
