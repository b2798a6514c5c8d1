/*
 * Dismisses the dialog on click with no other effect.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class RequestVerifyDialogCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
