/*
 * Dismisses the dialog on click and takes no other step.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class IdentifyDialogCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
