/*
 * Dismisses the dialog when clicked; no other work is done.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ErrorDialogCallback2 : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
