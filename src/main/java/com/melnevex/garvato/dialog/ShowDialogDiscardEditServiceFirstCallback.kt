/*
 * Clicks go straight to the given action with the dialog; nothing here dismisses it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogDiscardEditServiceFirstCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function(dialog)
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }

}
