/*
 * Supplies the given activity as the Koin view-model owner each time it is invoked, for use as an
 * owner producer.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

internal class AskQuestionViewModelOwnerProvider(private val activity: AppCompatActivity) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }

}
