/*
 * Dismisses the dialog on click; onDialogClose only calls the interface default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogLiveWelcomeMessageGuideCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
