/*
 * Supplies the video call screen's view binding on demand, inflating ActivityVideoCallBinding with
 * the activity's layout inflater each time it is invoked.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.melnevex.garvato.databinding.ActivityVideoCallBinding

class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityVideoCallBinding.inflate(activity.layoutInflater)
}
