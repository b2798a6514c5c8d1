/*
 * Runs the given action first, then dismisses the dialog on click.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class PinAndUnpinCallback(private val action: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action()
        dialog.dismiss()
    }
}
