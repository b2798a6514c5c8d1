/*
 * Closes the dialog on click and does nothing else.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ErrorDialogCallback1 : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
