/*
 * Dismisses the dialog when clicked; nothing else runs.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class NameChangeDelayDialogCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
