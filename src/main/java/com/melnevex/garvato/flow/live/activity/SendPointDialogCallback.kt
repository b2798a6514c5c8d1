/*
 * When the dialog is clicked, the send-point status for the current live is requested again, and
 * then the dialog is dismissed.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class SendPointDialogCallback(val activity: LivePlayerActivity) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        activity.livePlayerViewModel.getSendPointStatus(activity.liveInfo)
        dialog.dismiss()
    }
}
