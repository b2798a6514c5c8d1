/*
 * Wraps an inflated incoming-message layout so the shared chat message logic can reach its parts.
 * The base class reads the text view and container through the two getters, and the incoming-item
 * contract reads the profile, status and date separator bindings from the properties. Instances
 * come from create, which builds the binding against a parent.
 */
package com.melnevex.garvato.flow.chat.viewholder.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melnevex.garvato.databinding.ItemChatIncomingMessageBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

/**
 * Each accessor hands back a child of the one binding passed in, so every property points into the
 * same inflated view tree.
 */
class IncomingMessageChatItemViewHolder(val incomingMessageBinding: ItemChatIncomingMessageBinding) :
    MessageChatItemViewHolder(incomingMessageBinding.root), IncomingChatItemViewHolder {
    /**
     * This holder exposes a profile layout, which the outgoing holder does not.
     */
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding get() {
        return incomingMessageBinding.chatUserProfileLayout
    }

    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding get() {
        return incomingMessageBinding.chatStatusLayout
    }

    /**
     * MessageChatItemViewHolder requires this along with getMessageTextView.
     */
    override fun getMessageContainer(): View {
        return incomingMessageBinding.chatMessageContainer
    }

    override fun getMessageTextView(): TextView {
        return incomingMessageBinding.chatMessageTextView
    }

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding get() {
        return incomingMessageBinding.chatDateSeparatorLayout
    }

    companion object {
        fun create(parent: ViewGroup): IncomingMessageChatItemViewHolder {
            val incomingMessageBinding =
                ItemChatIncomingMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return IncomingMessageChatItemViewHolder(incomingMessageBinding)
        }
    }
}
