/*
 * Clicking dismisses the dialog; there is no other behaviour.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class WaitingVerifyEmailDialogCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
