/*
 * Dismisses the dialog on click with no further work; closing uses the inherited default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogAddPointDefaultNegativeCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
