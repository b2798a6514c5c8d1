/*
 * A click does nothing but dismiss the dialog it was given.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ErrorDialogPositiveCallback : DialogCallback {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
