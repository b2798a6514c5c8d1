/*
 * Forwards a click on the unblock dialog to the adapter's chat listener, then dismisses the dialog
 * even if no listener is set.
 */
package com.melnevex.garvato.flow.chat.viewholder

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class UnblockUserDialogCallback(private val holder: UnblockUserChatItemViewHolder) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        holder.chatAdapter2?.chatViewListener?.onUnBlockUserClick()
        dialog.dismiss()
    }
}
