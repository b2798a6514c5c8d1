/*
 * On confirming the video-call dialog, logs an analytics click, dismisses the dialog and requests
 * microphone and camera permissions. The result is passed to a handler bound to the activity, and
 * the permission subscription is tied to the activity's disposable.
 */
package com.melnevex.garvato.flow.chat.activity

import android.Manifest
import android.app.Dialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.IndexedConsumer
import unnamed.PermissionResultHandler

class VideoCallDialogCallback(private val activity: ChatActivity) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        Trackers.gaTracker?.trackVideoCallTelClickEvent()

        dialog.dismiss()
        val disposable = RxPermissions(activity)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(IndexedConsumer(11, PermissionResultHandler(activity)))
        activity.disposable.add(disposable)

        dialog.dismiss()
    }
}
