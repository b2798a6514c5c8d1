/*
 * Wraps an inflated outgoing-message layout so the shared message logic can find its text view and
 * container. The outgoing-item contract gets the status and date separator bindings from the
 * properties. Unlike the incoming holder, it exposes no user profile layout. Instances come from
 * create.
 */
package com.melnevex.garvato.flow.chat.viewholder.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melnevex.garvato.databinding.ItemChatOutgoingMessageBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingMessageChatItemViewHolder(val outgoingMessageBinding: ItemChatOutgoingMessageBinding) :
    MessageChatItemViewHolder(outgoingMessageBinding.root), OutgoingChatItemViewHolder {
    /**
     * Every accessor here returns a child of the one outgoing binding.
     */
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding get() {
        return outgoingMessageBinding.chatStatusLayout
    }

    override fun getMessageContainer(): View {
        return outgoingMessageBinding.chatMessageContainer
    }

    override fun getMessageTextView(): TextView {
        return outgoingMessageBinding.chatMessageTextView
    }

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding get() {
        return outgoingMessageBinding.chatDateSeparatorLayout
    }

    companion object {
        fun create(parent: ViewGroup): OutgoingMessageChatItemViewHolder {
            // attachToRoot is false, so the parent supplies layout parameters only and the caller
            // attaches the view.
            val outgoingMessageBinding =
                ItemChatOutgoingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OutgoingMessageChatItemViewHolder(outgoingMessageBinding)
        }
    }
}
