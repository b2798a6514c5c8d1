/*
 * Calls the given action with the clicked dialog; no dismiss happens here.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShareLocationEnableCallback2(private val action: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        action(dialog)
    }
}
