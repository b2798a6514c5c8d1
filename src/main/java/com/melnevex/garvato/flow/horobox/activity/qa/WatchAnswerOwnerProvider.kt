/*
 * Function object that Koin calls to get the given activity as the owner of its view models.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class WatchAnswerOwnerProvider(val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
