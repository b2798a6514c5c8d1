/*
 * Looks up LivePublisherViewModel through Koin's getViewModel on the given activity each time it
 * is invoked, passing along the optional qualifier, the owner-supplying function and the optional
 * parameters. The call does not cache anything itself, so the store of the owner returned by
 * function decides whether an existing instance comes back.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LivePublisherViewModelLambda(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelOwner,
    private val function1: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, function, LivePublisherViewModel::class, function1)
    }
}
