/*
 * Shows a chat model's content in a message text view and makes internal URIs inside it tappable.
 * Subclasses supply only the container and text view, and this class does the binding. bind runs
 * the base bind first, and setChatMessage then reads the stored chatModel. Each tapped link
 * reports its trimmed text to chatAdapter2's chatViewListener.
 */
package com.melnevex.garvato.flow.chat.viewholder.message

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.melnevex.garvato.extension.InternalUriTouchListener
import com.melnevex.garvato.extension.findInternalUris
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder

abstract class MessageChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {
    abstract fun getMessageContainer(): View

    abstract fun getMessageTextView(): TextView

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        setChatMessage()
    }

    fun setChatMessage() {
        // With no model or no content, the method returns early and the view keeps whatever text
        // it showed before.
        val content = chatModel?.content ?: return
        val messageTextView = getMessageTextView()
        (messageTextView.getText() as? SpannableString)?.let { spannableString ->
            val textSpannable = SpannableString.valueOf(spannableString)
            // Asking for spans of type Any collects every span kind, clickable or styling, so all
            // of them are removed from the current text.
            val spans = textSpannable.getSpans(0, textSpannable.length, Any::class.java)
            spans.forEach { span -> textSpannable.removeSpan(span) }
        }
        // Turned into a list so it can be checked for emptiness and then walked a second time.
        val matchedInternalUris = content.findInternalUris().toList()
        if (matchedInternalUris.isEmpty()) {
            messageTextView.setText(content)
            // Clears any link touch listener left from an earlier bind that had links.
            messageTextView.setOnTouchListener(null)
        } else {
            val spannableString = SpannableString(content)
            matchedInternalUris.forEach { matchResult ->
                var value = matchResult.value
                val linkRange = matchResult.range
                val startIndex = linkRange.first
                // A trailing period is not part of the link
                val endIndex =
                    if (value.endsWith(".")) {
                        value = value.substring(0 until value.lastIndex)
                        linkRange.last
                    } else {
                        linkRange.last + 1
                    }
                // Captured as a val so the click handler uses the trimmed text, not the raw match.
                val link = value
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // If the adapter or its listener is null, the tap does nothing.
                            chatAdapter2?.chatViewListener?.onLinkClick(link)
                        }
                    },
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            messageTextView.setText(spannableString)
            // The listener is built from the same spannable that holds the clickable spans.
            messageTextView.setOnTouchListener(InternalUriTouchListener(spannableString))
            messageTextView.setLinksClickable(true)
        }
        // Runs on both paths, after the text has been replaced.
        getMessageTextView().requestLayout()
    }
}
