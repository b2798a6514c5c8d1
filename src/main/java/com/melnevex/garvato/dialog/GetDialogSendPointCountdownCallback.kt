/*
 * Runs the given action on the clicked dialog, then dismisses it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class GetDialogSendPointCountdownCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
        // This runs only after the action returns.
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
