/*
 * Clicking only dismisses the dialog; closing falls back to the interface default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogAdMobCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
