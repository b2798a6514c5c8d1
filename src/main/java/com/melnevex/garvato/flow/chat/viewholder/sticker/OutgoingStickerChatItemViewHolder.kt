/*
 * Binds a sent sticker chat row in the same way as the received one, but from its own item layout.
 * It maps the date separator, sticker image and outgoing status sub-layouts, and it exposes no
 * user-profile layout.
 */
package com.melnevex.garvato.flow.chat.viewholder.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.melnevex.garvato.databinding.ItemChatOutgoingStickerBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingStickerChatItemViewHolder(private val binding: ItemChatOutgoingStickerBinding) :
    StickerChatItemViewHolder(binding.root), OutgoingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout
    override val stickerImageView: ImageView
        get() = binding.chatStickerImv
    /**
     * This is typed as the outgoing status layout, while the received sticker row uses the
     * incoming status layout.
     */
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = binding.chatStatusLayout

    companion object {

        fun create(parent: ViewGroup): OutgoingStickerChatItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemChatOutgoingStickerBinding.inflate(inflater, parent, false)
            return OutgoingStickerChatItemViewHolder(binding)
        }
    }
}
