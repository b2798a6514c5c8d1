/*
 * After the base bind, this class loads the sticker image URL with Glide into the ImageView that
 * each subclass supplies.
 */
package com.melnevex.garvato.flow.chat.viewholder.sticker

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder

abstract class StickerChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

    abstract val stickerImageView: ImageView

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // Glide replaces any earlier request on this view, so a recycled row drops the previous
        // sticker's load.
        Glide.with(stickerImageView).load(chatModel.sticker?.imageUrl).into(stickerImageView)
    }
}
