/*
 * Passes the clicked dialog to the given action and does not dismiss it itself.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class CheckInRequiredCallback1(private val action: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action(dialog)
    }
}
