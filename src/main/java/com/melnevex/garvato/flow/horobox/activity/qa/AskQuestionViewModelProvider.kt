/*
 * Function object that resolves AskQuestionViewModel through Koin's getViewModel, using the stored
 * activity, qualifier, owner producer and parameters, so the view-model lookup can be passed
 * around as a plain producer.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AskQuestionViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    /**
     * Returns the base ViewModel type, so callers must cast to AskQuestionViewModel.
     */
    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, ownerProducer, AskQuestionViewModel::class, parameters)
    }

}
