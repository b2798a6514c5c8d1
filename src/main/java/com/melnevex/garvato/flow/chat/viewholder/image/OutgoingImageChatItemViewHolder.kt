/*
 * Connects the outgoing image row layout and adds upload progress on top of the shared image
 * binding. After super.bind has set the click handler and started the image load, bind shows the
 * progress ring for rows with a local photo until the percent reaches 100. In every other case it
 * hides the ring. Unlike the incoming row, it has no user profile layout.
 */
package com.melnevex.garvato.flow.chat.viewholder.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.melnevex.garvato.databinding.ItemChatOutgoingImageBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder

class OutgoingImageChatItemViewHolder(private val binding: ItemChatOutgoingImageBinding) :
    ImageChatItemViewHolder(binding.root), OutgoingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() {
            return binding.chatDateSeparatorLayout
        }

    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() {
            return binding.chatStatusLayout
        }

    override val imageView: ImageView
        get() {
            return binding.chatImage
        }

    override val imageLoadingProgress: DonutProgress
        get() {
            return binding.loadingProgress
        }

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)

        // If chatModel is null here, the ring keeps whatever state it had from its previous
        // binding.
        this.chatModel?.let {
            // Only rows with dumpPhotoUri show upload progress on the ring. For other rows, the
            // ring is hidden.
            if (it.dumpPhotoUri != null) {
                // A null percent counts as 0, so the ring shows empty and stays visible.
                val percent = this.chatModel?.percent ?: 0
                imageLoadingProgress.progress = percent
                // For example, percent 40 sets the ring to 40 and shows it, while percent 100
                // hides it. Only values below 100 keep the ring visible.
                imageLoadingProgress.visibility = if (percent < 100F) View.VISIBLE else View.GONE
            } else {
                imageLoadingProgress.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): OutgoingImageChatItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val binding = ItemChatOutgoingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OutgoingImageChatItemViewHolder(binding)
        }
    }
}
