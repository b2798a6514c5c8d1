/*
 * Dialog callback that calls exitLive on the activity, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class ExitWhenConnectionErrorCallback(private val activity: LivePlayerActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.exitLive()
        dialog.dismiss()
    }
}
