/*
 * Dismisses the dialog passed at construction when onRequestFinish is called, with no other
 * effect.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import com.melnevex.garvato.flow.userprofile.listener.VerifyEmailListener

class WaitingVerifyEmailListener(private val dialog: Dialog) : VerifyEmailListener {

    override fun onRequestFinish() {
        dialog.dismiss()
    }
}
