/*
 * Dialog click handler that only dismisses the clicked dialog.
 */
package com.melnevex.garvato.flow.chat.activity

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class DismissDialogCallback : DialogCallback {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
