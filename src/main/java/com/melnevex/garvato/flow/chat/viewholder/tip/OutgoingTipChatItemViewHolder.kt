/*
 * Outgoing counterpart of the incoming tip holder, mapping the outgoing row's included layouts
 * onto the properties TipChatItemViewHolder and the outgoing-row contract read. It exposes no user
 * profile binding, so outgoing tip rows show no sender block, and its status binding uses the
 * outgoing status layout type.
 */
package com.melnevex.garvato.flow.chat.viewholder.tip

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatOutgoingTipBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentTipBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingTipChatItemViewHolder(
        private val outgoingTipBinding: ItemChatOutgoingTipBinding
) : TipChatItemViewHolder(outgoingTipBinding.root), OutgoingChatItemViewHolder {
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = outgoingTipBinding.chatDateSeparatorLayout
    /**
     * Typed as the outgoing status layout, unlike the incoming holder's status binding.
     */
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = outgoingTipBinding.chatStatusLayout
    override val tipLayoutBinding: LayoutChatAttachmentTipBinding
        get() = outgoingTipBinding.chatTipAttachmentLayout

    companion object {
        fun create(parent: ViewGroup): OutgoingTipChatItemViewHolder {
            // Inflated without attaching to parent; the parent gives only layout parameters.
            val binding: ItemChatOutgoingTipBinding = ItemChatOutgoingTipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return OutgoingTipChatItemViewHolder(binding)
        }
    }
}
