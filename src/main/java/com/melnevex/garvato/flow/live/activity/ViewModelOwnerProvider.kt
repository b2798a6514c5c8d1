/*
 * Supplies the activity as a Koin ViewModelOwner when invoked, for use as the owner argument of
 * getViewModel.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(val activity: AppCompatActivity) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
