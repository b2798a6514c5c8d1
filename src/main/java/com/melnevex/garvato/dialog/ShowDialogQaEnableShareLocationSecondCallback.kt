/*
 * Runs the given action with the dialog on click; no dismissal happens in this class.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogQaEnableShareLocationSecondCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
    }


    override fun onDialogClose() {
        super.onDialogClose()
    }
}
