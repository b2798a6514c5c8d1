/*
 * When invoked, wraps the given activity as a Koin ViewModelOwner, so view models are scoped to
 * that activity.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerSource(val activity: AppCompatActivity) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
