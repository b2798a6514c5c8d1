/*
 * On click the dialog is dismissed, and nothing else happens here.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogBannedServiceDismissCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
