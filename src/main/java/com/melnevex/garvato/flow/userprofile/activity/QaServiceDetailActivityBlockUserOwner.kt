/*
 * A function that returns the given activity as Koin's ViewModelOwner when called, fitting the
 * owner-initializer parameter of the block-user view model provider.
 */
package com.melnevex.garvato.flow.userprofile.activity

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class QaServiceDetailActivityBlockUserOwner(private val activity: AppCompatActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner { return ViewModelOwner.from(activity) }
}
