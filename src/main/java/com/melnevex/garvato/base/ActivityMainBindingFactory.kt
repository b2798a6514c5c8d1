/*
 * Supplies a factory function that inflates ActivityMainBinding with the activity's own layout
 * inflater each time it is invoked.
 */
package com.melnevex.garvato.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.melnevex.garvato.databinding.ActivityMainBinding

class ActivityMainBindingFactory(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityMainBinding.inflate(activity.layoutInflater)
    }
}
