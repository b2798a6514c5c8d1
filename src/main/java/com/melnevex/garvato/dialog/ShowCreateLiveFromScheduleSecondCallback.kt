/*
 * Runs the given action and then dismisses the dialog; onDialogClose just calls the interface
 * default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowCreateLiveFromScheduleSecondCallback(private val function: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function()
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
