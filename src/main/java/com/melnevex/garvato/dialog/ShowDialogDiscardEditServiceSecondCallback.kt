/*
 * Delegates clicks to the given action, which receives the dialog and handles any dismissal.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogDiscardEditServiceSecondCallback(private val function: (Dialog) -> Unit) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        function(dialog)
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
