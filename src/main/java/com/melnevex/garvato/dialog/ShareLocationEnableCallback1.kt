/*
 * Passes the clicked dialog to the given action and leaves dismissing to it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShareLocationEnableCallback1(private val action: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action(dialog)
    }
}
