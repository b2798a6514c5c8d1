/*
 * Passes the clicked dialog to the action and never dismisses it here.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogDiscardCreateServiceSecondCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
