package com.melnevex.garvato.flow.home.createpost.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.models.data.CreatePostMediaData

/** EditImageCaptionAdapter's images: the same image keeps its id; CreatePostMediaData is a data class. */
class CreatePostEditImagesDiffUtil : DiffUtil.ItemCallback<CreatePostMediaData>() {
    override fun areItemsTheSame(oldItem: CreatePostMediaData, newItem: CreatePostMediaData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CreatePostMediaData, newItem: CreatePostMediaData): Boolean =
        oldItem == newItem
}
