/*
 * A click only dismisses the dialog passed in.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class SimpleDialogCallback1 : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
