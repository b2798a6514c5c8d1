/*
 * Hands the clicked dialog to the given action, leaving any dismissal to it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class CheckInRequiredCallback2(private val action: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action(dialog)
    }
}
