/*
 * Dismisses the dialog on click and does nothing else; closing uses the interface default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowBlockFeatureDialogOnClickDismissCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
