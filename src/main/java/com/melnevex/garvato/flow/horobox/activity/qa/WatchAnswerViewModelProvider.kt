/*
 * Function object that resolves WatchAnswerViewModel through Koin's getViewModel on the activity.
 * It forwards the qualifier, owner producer and parameters it was built with, such as a
 * WatchAnswerOwnerProvider as the producer. Each call repeats the lookup.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import androidx.appcompat.app.AppCompatActivity
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class WatchAnswerViewModelProvider(
    val activity: AppCompatActivity,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelOwner,
    val parametersDefinition: ParametersDefinition?
) : () -> WatchAnswerViewModel {
    override fun invoke(): WatchAnswerViewModel {
        return activity.getViewModel<WatchAnswerViewModel>(qualifier, ownerProducer, WatchAnswerViewModel::class, parametersDefinition)
    }
}
