/*
 * Clicking just dismisses the dialog, with no further action.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ErrorDialogWithDismissCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
