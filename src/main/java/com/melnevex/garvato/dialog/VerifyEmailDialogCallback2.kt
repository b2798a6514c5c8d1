/*
 * Runs the action with the dialog if one was supplied, then always dismisses the dialog.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class VerifyEmailDialogCallback2(private val action: ((Dialog) -> Unit)?) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action?.invoke(dialog)
        dialog.dismiss()
    }
}
