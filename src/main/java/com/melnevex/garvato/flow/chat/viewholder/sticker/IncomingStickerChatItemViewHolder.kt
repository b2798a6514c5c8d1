/*
 * Binds a received sticker chat row. It inflates one item layout and passes its root to
 * StickerChatItemViewHolder. It maps the date separator, sticker image, incoming status and
 * user-profile sub-layouts onto the abstract properties, so the base bind draws the sticker into
 * this layout's chatStickerImv.
 */
package com.melnevex.garvato.flow.chat.viewholder.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.melnevex.garvato.databinding.ItemChatIncomingStickerBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

class IncomingStickerChatItemViewHolder(private val binding: ItemChatIncomingStickerBinding) :
    StickerChatItemViewHolder(binding.root), IncomingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout
    /**
     * The base class loads the sticker into whatever view this property returns, so it must point
     * at this layout's sticker ImageView.
     */
    override val stickerImageView: ImageView
        get() = binding.chatStickerImv
    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = binding.chatStatusLayout
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = binding.chatUserProfileLayout

    companion object {

        /**
         * Each call builds a new binding, so every holder gets its own views.
         */
        fun create(parent: ViewGroup): IncomingStickerChatItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated against the parent without attaching, so the root's layout_width and
            // layout_height get parent layout params to apply to.
            val binding = ItemChatIncomingStickerBinding.inflate(inflater, parent, false)
            return IncomingStickerChatItemViewHolder(binding)
        }
    }
}
