/*
 * Dialog click handler: it hides the fragment's connection progress and starts
 * LivePublisherActivity with "come_from_schedule_cancel" set to true. It dismisses the dialog only
 * after the launch.
 */
package com.melnevex.garvato.flow.live.view

import android.app.Dialog
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity

class CancelScheduleCallback(
    private val fragment: MainLiveTabFragment,
    private val activity: FragmentActivity
) :
    DialogCallback {
    override fun onClick(dialog: Dialog) {
        fragment.hideSignalRConnectionProgress()
        val intent = Intent(activity, LivePublisherActivity::class.java)
        intent.putExtra("come_from_schedule_cancel", true)
        fragment.startActivity(intent)
        dialog.dismiss()
    }

}
