package com.melnevex.garvato.flow.chat.fragment

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

/**
 * The confirm button of the chat tab's delete-call dialog (ChatTabClickListener option 2). It
 * carries no call to delete, so it closes the dialog.
 */
class DeleteCallConfirmCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
