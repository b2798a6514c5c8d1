package com.melnevex.garvato.flow.home.createpost.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.models.data.BaseCreatePostUiData

/** CreatePostAdapter's rows: the same row keeps its id; its content is the data object's equality. */
class CreatePostDiffUtil : DiffUtil.ItemCallback<BaseCreatePostUiData>() {
    override fun areItemsTheSame(oldItem: BaseCreatePostUiData, newItem: BaseCreatePostUiData): Boolean =
        oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseCreatePostUiData, newItem: BaseCreatePostUiData): Boolean =
        oldItem == newItem
}
