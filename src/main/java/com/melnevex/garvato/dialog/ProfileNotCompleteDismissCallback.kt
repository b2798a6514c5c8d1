/*
 * Dismissing the dialog is the only thing a click does.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ProfileNotCompleteDismissCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
