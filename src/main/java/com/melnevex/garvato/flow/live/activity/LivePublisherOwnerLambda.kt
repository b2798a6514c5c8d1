/*
 * Each call returns a Koin ViewModelOwner wrapping the activity passed in, for lazy view-model
 * lookup.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner

class LivePublisherOwnerLambda(private val activity: AppCompatActivity) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
