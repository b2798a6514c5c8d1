/*
 * Binds an incoming video call chat row by exposing its included layouts to
 * VideoCallChatItemViewHolder and the incoming-row contract. The base code reads these properties
 * to fill the date separator, the sender profile, the call result block and the incoming status.
 * The create factory inflates the row and wraps it in this holder, which is the only way this file
 * builds one.
 */
package com.melnevex.garvato.flow.chat.viewholder.videocall

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatIncomingVideoCallBinding
import com.melnevex.garvato.databinding.LayoutChatCallingResultBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

class IncomingVideoCallChatItemViewHolder(
        private val incomingVideoCallBinding: ItemChatIncomingVideoCallBinding,
) : VideoCallChatItemViewHolder(incomingVideoCallBinding.root), IncomingChatItemViewHolder {
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = incomingVideoCallBinding.chatDateSeparatorLayout
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = incomingVideoCallBinding.chatUserProfileLayout
    /**
     * Supplies the call result sub-layout that the video call base class fills in.
     */
    override val callingResultLayoutBinding: LayoutChatCallingResultBinding
        get() = incomingVideoCallBinding.chatCallingResultLayout
    /**
     * Uses the incoming status layout type, which differs from the outgoing holder's.
     */
    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = incomingVideoCallBinding.chatStatusLayout

    companion object {
        fun create(parent: ViewGroup): IncomingVideoCallChatItemViewHolder {
            // attachToRoot is false because the caller's container attaches the view; the parent
            // supplies only layout parameters.
            val binding: ItemChatIncomingVideoCallBinding = ItemChatIncomingVideoCallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return IncomingVideoCallChatItemViewHolder(binding)
        }
    }
}
