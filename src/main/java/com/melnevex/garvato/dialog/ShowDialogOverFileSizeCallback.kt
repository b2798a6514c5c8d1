/*
 * A click dismisses the dialog and does nothing more.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogOverFileSizeCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()

    }
}
