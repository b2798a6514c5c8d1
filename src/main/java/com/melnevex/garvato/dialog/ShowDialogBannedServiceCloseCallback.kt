/*
 * A click calls the wrapped callback's onDialogClose instead of dismissing this dialog itself.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogBannedServiceCloseCallback(private val callback: DialogCallback) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        callback.onDialogClose()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
