/*
 * Builds the sent version of the service attachment row. It inflates its own item layout, passes
 * the root to ServiceChatItemViewHolder, and maps the date separator, outgoing status and service
 * attachment sub-layouts onto the abstract properties. Unlike the received row, it exposes no
 * user-profile layout.
 */
package com.melnevex.garvato.flow.chat.viewholder.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatOutgoingServiceBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentServiceBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingServiceChatItemViewHolder(private val binding: ItemChatOutgoingServiceBinding) :
    ServiceChatItemViewHolder(binding.root), OutgoingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = binding.chatStatusLayout
    override val serviceLayoutBinding: LayoutChatAttachmentServiceBinding
        get() = binding.chatServiceAttachmentLayout


    companion object {

        /**
         * Called with the list's parent view group. Each call inflates a fresh layout, so every
         * holder owns its own binding and views.
         */
        fun create(parent: ViewGroup): OutgoingServiceChatItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemChatOutgoingServiceBinding.inflate(inflater, parent, false)
            return OutgoingServiceChatItemViewHolder(binding)
        }
    }
}
