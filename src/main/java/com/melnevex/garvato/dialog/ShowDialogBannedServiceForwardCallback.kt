/*
 * Forwards each click, dialog included, to the wrapped callback, which decides whether the dialog
 * closes.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogBannedServiceForwardCallback(private val callback: DialogCallback) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        callback.onClick(dialog)

    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
