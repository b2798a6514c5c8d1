/*
 * Runs the given action on the clicked dialog, then dismisses it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class GetDialogLiveSendPointInfoCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
        // Dismissal comes after the action.
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
