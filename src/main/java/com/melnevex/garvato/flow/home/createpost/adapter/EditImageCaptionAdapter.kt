/*
 * Lists editable image captions and an add-image entry in a ListAdapter whose diff callback
 * compares submitted lists. Items flagged isAddImageButtonType become the add button, and all
 * others get a caption editor. Each caption watcher is registered only while its row is attached
 * to the window.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.models.data.CreatePostMediaData

class EditImageCaptionAdapter(private val listener: Listener): ListAdapter<CreatePostMediaData, RecyclerView.ViewHolder>(CreatePostEditImagesDiffUtil()) {

    interface Listener {
        fun onAddImageClick()
        fun onDeleteImageClick(createPostMediaData: CreatePostMediaData)
        fun onRetryUploadClick(createPostMediaData: CreatePostMediaData)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.isAddImageButtonType) {
            TYPE_ADD_IMAGE
        } else {
            TYPE_EDIT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EDIT) {
            // Each caption row gets a fresh watcher, so two rows never write into each other's
            // item.
            EditImageCaptionViewHolder.create(parent, EditImageCaptionViewHolder.EditTextChangeListener())
        } else {
            AddMoreImageViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is EditImageCaptionViewHolder) {
            holder.bindView(item, listener)
        } else if (holder is AddMoreImageViewHolder) {
            holder.bindView(listener)
        }
    }

    /**
     * RecyclerView binds a holder before attaching it, so the setText in bindView normally runs
     * with no watcher registered and is not copied back into any item.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is EditImageCaptionViewHolder) {
            holder.enableTextWatcher()
        }
    }

    /**
     * Pairs with the add on attach, so a row that attaches again does not end up with the watcher
     * registered twice.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is EditImageCaptionViewHolder) {
            holder.disableTextWatcher()
        }
    }

    companion object {
        private const val TYPE_EDIT = 0
        private const val TYPE_ADD_IMAGE = 1
    }

}
