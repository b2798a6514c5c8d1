/*
 * Wraps the given activity as a Koin ViewModelOwner each time it is invoked, so view models can be
 * scoped to that activity.
 */
package com.melnevex.garvato.flow.article

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class ArticleViewModelOwnerFactory(private val activity: AppCompatActivity) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
