/*
 * Binds one create-post item that holds an image album: it turns the item's media list into
 * previews, shows the album caption, wires the add-caption, delete, retry and status taps to the
 * adapter listener, and shows upload progress. The caption field writes back through a per-holder
 * TextWatcher that is pointed at the bound item on each bind. Adding and removing that watcher is
 * left to enableTextWatcher and disableTextWatcher, so the owner decides when typing reaches the
 * data. onForceFocus lets the adapter move keyboard focus into the caption field.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostImageBinding
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.services.model.enums.MediaType

import unnamed.CreatePostImageClickListener
import unnamed.EditTextFocusListener

class CreatePostImageViewHolder(
        val itemBinding: LayoutCreatePostImageBinding,
        private val editTextChangeListener: EditTextChangeListener
) : RecyclerView.ViewHolder(itemBinding.root), CreatePostAdapter.ForceFocusListener {

    fun bindView(postMode: CreatePostMode, createPostImageUiData: CreatePostImageUiData, listener: CreatePostAdapter.Listener) {
        // POST mode gets a white row; every other mode uses the article-section background colour.
        val bgRes = if (postMode == CreatePostMode.POST) R.color.white else R.color.bg_body_section_in_article_mode
        itemView.setBackgroundResource(bgRes)

        // Each entry prefers its local file. A null or empty localFilePath falls back to the
        // remote thumbnail and full URL, e.g. Media(thumbnailMediaUrl, mediaUrl, Image). Otherwise
        // the local path fills both slots, e.g. "/a.jpg" gives Media("/a.jpg", "/a.jpg", Image).
        val mediaList = createPostImageUiData.mediaList.map {
            if (it.localFilePath.isNullOrEmpty()) {
                Media(it.thumbnailMediaUrl, it.mediaUrl, MediaType.Image)
            } else {
                Media(it.localFilePath, it.localFilePath, MediaType.Image)
            }
        }

        itemBinding.imageMultiView.setImagePreview(mediaList, ImageClickAction(listener, createPostImageUiData))

        itemBinding.edtAlbumCaption.setText(createPostImageUiData.albumTitle)
        // Points the watcher at this item, so later caption edits are stored in its albumTitle.
        editTextChangeListener.setItem(createPostImageUiData)
        itemBinding.edtAlbumCaption.setOnFocusChangeListener(EditTextFocusListener(1, listener, this))

        itemBinding.addCaptionButton.setOnClickListener(CreatePostImageClickListener(listener, createPostImageUiData, 0))
        itemBinding.deleteButton.setOnClickListener(CreatePostImageClickListener(listener, createPostImageUiData, 1))

        // Fills the counter from uploadIndex and the list size; for example, index 2 of 5 media
        // passes 2 and 5 as the string's format arguments.
        itemBinding.txtProgress.text = itemBinding.root.context.getString(R.string.upload_image_count, createPostImageUiData.uploadIndex, createPostImageUiData.mediaList.size)
        itemBinding.progressBar.setProgressCompat(createPostImageUiData.uploadProgress, true)
        itemBinding.retryLayout.setOnClickListener(CreatePostImageClickListener(listener, createPostImageUiData, 2))
        itemBinding.uploadStatusLayout.setOnClickListener(CreatePostImageClickListener(listener, createPostImageUiData, 3))

        setUploadStatus(createPostImageUiData.uploadStatus)
    }

    /**
     * Maps the status to three layouts. UPLOADING shows the status and progress layouts,
     * NOT_COMPLETE shows the status and retry layouts, and any other status hides all three.
     */
    fun setUploadStatus(status: CreatePostMediaUploadStatus) {
        itemBinding.uploadStatusLayout.visibility = if (status == CreatePostMediaUploadStatus.UPLOADING || status == CreatePostMediaUploadStatus.NOT_COMPLETE)
            View.VISIBLE
        else
            View.GONE

        itemBinding.uploadProgressLayout.visibility = if (status == CreatePostMediaUploadStatus.UPLOADING) View.VISIBLE else View.GONE
        itemBinding.retryLayout.visibility = if (status == CreatePostMediaUploadStatus.NOT_COMPLETE) View.VISIBLE else View.GONE

        // An empty listener still makes the layout clickable, so taps on the progress area are
        // consumed there instead of reaching a click listener on a parent view.
        itemBinding.uploadProgressLayout.setOnClickListener { }
    }

    fun disableTextWatcher() {
        itemBinding.edtAlbumCaption.removeTextChangedListener(editTextChangeListener)
    }

    fun enableTextWatcher() {
        itemBinding.edtAlbumCaption.addTextChangedListener(editTextChangeListener)
    }

    override fun onForceFocus() {
        itemBinding.edtAlbumCaption.requestFocus()
    }

    /**
     * Keeps no text of its own; on every change it copies the whole field text into the bound
     * item, and it does nothing until setItem has been called.
     */
    class EditTextChangeListener : TextWatcher {
        private var item: CreatePostImageUiData? = null

        fun setItem(item: CreatePostImageUiData) {
            this.item = item
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            item?.albumTitle = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    companion object {
        fun create(parent: ViewGroup, editTextChangeListener: EditTextChangeListener): CreatePostImageViewHolder {
            val itemBinding = LayoutCreatePostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CreatePostImageViewHolder(itemBinding, editTextChangeListener)
        }
    }
}
