/*
 * Hands the clicked dialog to the given action without dismissing it; the action controls closing.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogDiscardCreateServiceFirstCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
    }


    override fun onDialogClose() {
        super.onDialogClose()
    }
}
