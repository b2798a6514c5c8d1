/*
 * Clickable span that forwards its link to the adapter's chatViewListener and does nothing when no
 * listener is set.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.text.style.ClickableSpan
import android.view.View

class IncomingMsgLinkSpan(val link: String, val adapter: ChatAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.chatViewListener?.onLinkClick(link)
    }
}
