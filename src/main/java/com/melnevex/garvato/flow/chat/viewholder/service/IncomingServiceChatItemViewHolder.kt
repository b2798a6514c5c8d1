/*
 * Binds a received chat row that carries a service attachment. It inflates one item layout and
 * passes the layout's root to ServiceChatItemViewHolder. It then exposes that layout's date
 * separator, incoming status, user profile and service attachment sub-layouts through the
 * properties declared by the base class and IncomingChatItemViewHolder, so shared binding code
 * reaches them without knowing this layout.
 */
package com.melnevex.garvato.flow.chat.viewholder.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatIncomingServiceBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentServiceBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

class IncomingServiceChatItemViewHolder(private val binding: ItemChatIncomingServiceBinding) :
    ServiceChatItemViewHolder(binding.root), IncomingChatItemViewHolder {

    /**
     * Each getter reads from the binding every time it is accessed, but the binding never changes
     * for the holder's life, so it always returns the same sub-layout.
     */
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout
    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = binding.chatStatusLayout
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = binding.chatUserProfileLayout
    override val serviceLayoutBinding: LayoutChatAttachmentServiceBinding
        get() = binding.chatServiceAttachmentLayout

    companion object {

        fun create(parent: ViewGroup): IncomingServiceChatItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemChatIncomingServiceBinding.inflate(inflater, parent, false)
            return IncomingServiceChatItemViewHolder(binding)
        }
    }
}
