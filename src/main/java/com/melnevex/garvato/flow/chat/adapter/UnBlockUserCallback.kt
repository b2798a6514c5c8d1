/*
 * Dialog button handler that forwards an unblock request to the adapter's listener, if one is set,
 * and then always dismisses the dialog.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.app.Dialog

import com.melnevex.garvato.dialog.DialogCallback

class UnBlockUserCallback(private val adapter: ChatAdapter) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        adapter.chatViewListener?.onUnBlockUserClick()
        dialog.dismiss()
    }

}
