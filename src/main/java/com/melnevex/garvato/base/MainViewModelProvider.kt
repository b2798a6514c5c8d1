/*
 * Wraps Koin's getViewModel call as a no-argument function that always resolves
 * MainActivityViewModel for the given activity. The qualifier, owner producer and parameters are
 * captured at construction and passed unchanged on every call, so a caller can defer the lookup
 * and still use its chosen scope.
 */
package com.melnevex.garvato.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * Returns the result as the base ViewModel type, so callers must cast it to reach
     * MainActivityViewModel members.
     */
    override fun invoke(): ViewModel =
        activity.getViewModel(
            qualifier,
            ownerProducer,
            MainActivityViewModel::class,
            parameters
        )
}
