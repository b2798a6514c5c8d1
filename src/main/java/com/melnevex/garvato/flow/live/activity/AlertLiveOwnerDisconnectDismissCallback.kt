/*
 * Dialog button callback for a live-owner disconnect alert: asks the activity to reconnect, then
 * closes the dialog.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class AlertLiveOwnerDisconnectDismissCallback(private val activity: LivePlayerActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.reconnectLive()
        dialog.dismiss()
    }
}
