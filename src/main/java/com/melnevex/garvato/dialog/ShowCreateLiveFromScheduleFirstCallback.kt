/*
 * On click, invokes the parameterless action first and dismisses the dialog afterwards; closing
 * uses the default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowCreateLiveFromScheduleFirstCallback(private val function: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function()
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
