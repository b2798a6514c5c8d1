/*
 * Runs the given action on click, then dismisses the dialog, in that order.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class EnterReferralCodeLaterCallback(private val action: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action()
        dialog.dismiss()
    }
}
