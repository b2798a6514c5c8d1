/*
 * Dismisses the given dialog on click and does nothing more.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class SimpleDialogCallback2 : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
