/*
 * Connects the incoming image row layout to the image base class. Each getter maps an abstract
 * view or sub-layout to the matching part of the inflated binding, including the profile and
 * status layouts that IncomingChatItemViewHolder requires. Image loading and clicks come entirely
 * from ImageChatItemViewHolder; this class only chooses the layout.
 */
package com.melnevex.garvato.flow.chat.viewholder.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.melnevex.garvato.databinding.ItemChatIncomingImageBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder

class IncomingImageChatItemViewHolder(private val binding: ItemChatIncomingImageBinding) :
    ImageChatItemViewHolder(binding.root), IncomingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() {
            // Unlike the unblock and warning rows, this row returns a real date separator.
            return binding.chatDateSeparatorLayout
        }

    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() {
            return binding.chatUserProfileLayout
        }

    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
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

    companion object {
        fun create(parent: ViewGroup): IncomingImageChatItemViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ItemChatIncomingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return IncomingImageChatItemViewHolder(binding)
        }
    }
}
