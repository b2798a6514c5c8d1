/*
 * Each click runs the given action and then dismisses the dialog it came from.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDeletePostDialogCallback(private val function: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function()
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
