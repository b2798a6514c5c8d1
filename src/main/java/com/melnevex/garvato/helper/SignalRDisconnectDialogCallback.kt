/*
 * Dialog click handler that tells the helper's listener the SignalR connection dropped, then
 * closes the dialog.
 */
package com.melnevex.garvato.helper

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class SignalRDisconnectDialogCallback(private val helper: LiveSuggestViewerHelper)
    : DialogCallback {
    override fun onClick(dialog: Dialog) {
        helper.listener?.onSignalRDisconnect()
        dialog.dismiss()
    }
}
