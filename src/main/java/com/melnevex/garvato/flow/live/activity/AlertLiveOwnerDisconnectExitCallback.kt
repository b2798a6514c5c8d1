/*
 * Dialog button callback that marks the activity as exiting, dismisses the dialog, then finishes
 * the activity.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class AlertLiveOwnerDisconnectExitCallback(private val activity: LivePlayerActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.isExiting = true
        dialog.dismiss()
        activity.finish()
    }
}
