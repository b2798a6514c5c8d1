/*
 * On click, only dismisses the dialog it was given.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ErrorDialogNegativeCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
