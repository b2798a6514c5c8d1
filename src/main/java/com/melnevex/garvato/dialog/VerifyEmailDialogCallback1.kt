/*
 * Invokes the given action with the clicked dialog, leaving dismissal to the action.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class VerifyEmailDialogCallback1(private val action: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action(dialog)
    }
}
