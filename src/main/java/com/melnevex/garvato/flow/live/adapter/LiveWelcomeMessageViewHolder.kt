/*
 * Binds one welcome message row of the live chat: it sets the welcome background, the sender's
 * image with their event frame, and the message text.
 */
package com.melnevex.garvato.flow.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatLiveBinding
import com.melnevex.garvato.flow.live.model.LiveMessageModel

class LiveWelcomeMessageViewHolder(private val itemBinding: ItemChatLiveBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        fun create(parent: ViewGroup): LiveWelcomeMessageViewHolder {
            // Inflated against the parent for layout parameters but not attached, since
            // RecyclerView attaches the view itself.
            val binding = ItemChatLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LiveWelcomeMessageViewHolder(binding)
        }
    }

    fun bindView(liveMessageModel: LiveMessageModel) {
        // The welcome background replaces the one from the shared chat item layout on each bind.
        itemBinding.groupTxtMessage.setBackgroundResource(R.drawable.bg_live_welcome_message)
        itemBinding.let {
            it.profileImageView.setImage(liveMessageModel.imageUrl)
            it.profileImageView.setEventFrame(liveMessageModel.chatUserModel.frame?.imageUrl)
            it.txtMsgLiveChat.text = liveMessageModel.text
        }
    }
}
