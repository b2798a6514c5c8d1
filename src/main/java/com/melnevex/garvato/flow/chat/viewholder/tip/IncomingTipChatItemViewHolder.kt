/*
 * Connects the incoming tip chat row layout to the shared tip rendering in TipChatItemViewHolder
 * and to the incoming-row contract. Each overridden property returns one included sub-binding of
 * the inflated row, so base code can fill the date separator, status, sender profile and tip card
 * without knowing this layout. The create factory inflates the row and wraps it.
 */
package com.melnevex.garvato.flow.chat.viewholder.tip

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.databinding.ItemChatIncomingTipBinding
import com.melnevex.garvato.databinding.LayoutChatAttachmentTipBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

class IncomingTipChatItemViewHolder(
        private val incomingTipBinding: ItemChatIncomingTipBinding
) : TipChatItemViewHolder(incomingTipBinding.root), IncomingChatItemViewHolder {
    /**
     * Getters return the included bindings generated for the row, so each access yields the same
     * object rather than a new inflation.
     */
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = incomingTipBinding.chatDateSeparatorLayout
    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = incomingTipBinding.chatStatusLayout
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = incomingTipBinding.chatUserProfileLayout
    override val tipLayoutBinding: LayoutChatAttachmentTipBinding
        get() = incomingTipBinding.chatTipAttachmentLayout

    companion object {
        fun create(parent: ViewGroup): IncomingTipChatItemViewHolder {
            // attachToRoot is false: the parent only supplies layout parameters, and the caller's
            // container attaches the view itself.
            val binding: ItemChatIncomingTipBinding = ItemChatIncomingTipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return IncomingTipChatItemViewHolder(binding)
        }
    }
}
