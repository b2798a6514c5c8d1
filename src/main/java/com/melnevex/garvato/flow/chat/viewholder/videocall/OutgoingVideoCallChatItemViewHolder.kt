/*
 * Outgoing counterpart of the incoming video call holder, mapping the outgoing row's date
 * separator, call result and status layouts onto the properties VideoCallChatItemViewHolder and
 * the outgoing-row contract read. It exposes no user profile binding, so outgoing call rows carry
 * no sender block, and create inflates and wraps the row.
 */
package com.melnevex.garvato.flow.chat.viewholder.videocall

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatOutgoingVideoCallBinding
import com.melnevex.garvato.databinding.LayoutChatCallingResultBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingVideoCallChatItemViewHolder(
        private val outgoingVideoCallBinding: ItemChatOutgoingVideoCallBinding
) : VideoCallChatItemViewHolder(outgoingVideoCallBinding.root), OutgoingChatItemViewHolder {
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = outgoingVideoCallBinding.chatDateSeparatorLayout
    /**
     * Same call result layout type as the incoming holder, so shared result rendering applies
     * unchanged.
     */
    override val callingResultLayoutBinding: LayoutChatCallingResultBinding
        get() = outgoingVideoCallBinding.chatCallingResultLayout
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = outgoingVideoCallBinding.chatStatusLayout

    companion object {
        fun create(parent: ViewGroup): OutgoingVideoCallChatItemViewHolder {
            // Inflated without attaching; the parent only provides layout parameters.
            val binding: ItemChatOutgoingVideoCallBinding = ItemChatOutgoingVideoCallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return OutgoingVideoCallChatItemViewHolder(binding)
        }
    }

}
