/*
 * Shared base for chat rows that show a picture. Subclasses only supply the image view and the
 * progress ring. bind runs the base binding, attaches a click handler to the image once, then
 * calls setImage. setImage loads either the local photo or the attachment URL through Glide, using
 * one placeholder for both loading and errors.
 */
package com.melnevex.garvato.flow.chat.viewholder.image

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.lzyzsd.circleprogress.DonutProgress
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import unnamed.ClickHandler

abstract class ImageChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

    abstract val imageView: ImageView
    abstract val imageLoadingProgress: DonutProgress

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // This check means a recycled holder keeps its first handler instead of getting a new one
        // on every bind.
        if (!imageView.hasOnClickListeners()) {
            imageView.setOnClickListener(ClickHandler(this, 25))
        }
        setImage()
    }

    fun setImage() {
        // Nothing is loaded until a model has been bound.
        val model = this.chatModel ?: return

        // A local dumpPhotoUri takes precedence over the attachment URL, so a row with a local
        // photo shows that photo.
        var attachmentUrl = model.dumpPhotoUri

        if (attachmentUrl == null) {
            // fall back to the uploaded attachment's URL
            attachmentUrl = model.imageAttachment?.attachmentUrl
        }

        if (attachmentUrl != null && (attachmentUrl.startsWith("file://") || attachmentUrl.startsWith("content://"))) {
            val uri = Uri.parse(attachmentUrl)
            Glide.with(imageView)
                .load(uri)
                .placeholder(R.drawable.img_a_duang_placeholder_2)
                .error(R.drawable.img_a_duang_placeholder_2)
                .into(imageView)
            return
        }

        Glide.with(imageView)
            .load(attachmentUrl)
            .placeholder(R.drawable.img_a_duang_placeholder_2)
            .error(R.drawable.img_a_duang_placeholder_2)
            .into(imageView)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
