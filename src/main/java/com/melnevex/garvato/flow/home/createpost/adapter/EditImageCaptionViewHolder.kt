/*
 * Binds one image in the caption editor: it loads a thumbnail, shows and edits the caption, wires
 * delete and retry taps to the adapter listener, and reflects the upload state. Caption edits go
 * straight into the bound CreatePostMediaData through a TextWatcher that is pointed at the new
 * item on each bind. EditImageCaptionAdapter adds that watcher as the row attaches and removes it
 * as the row detaches. setUploadStatus can also be called alone to refresh the status views
 * without a full rebind.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutEditImageCaptionBinding
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus

import unnamed.EditImageCaptionClickListener

class EditImageCaptionViewHolder(
        private val binding: LayoutEditImageCaptionBinding,
        private val editTextChangeListener: EditTextChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(createPostMediaData: CreatePostMediaData, listener: EditImageCaptionAdapter.Listener) {
        // Prefers the local file: a null or empty localFilePath shows mediaUrl, otherwise the
        // local path is loaded.
        val imageUrl = if (createPostMediaData.localFilePath.isNullOrEmpty()) {
            createPostMediaData.mediaUrl
        } else {
            createPostMediaData.localFilePath
        }
        // A null URL is passed as an empty string, and the placeholder drawable is handed to the
        // loader as well.
        ImageLoaderHelper.loadWithCenterCrop(binding.root.context, binding.imageView, imageUrl
                ?: "", R.drawable.img_a_duang_placeholder)
        binding.edtImageCaption.setText(createPostMediaData.caption)
        editTextChangeListener.setItem(createPostMediaData)

        binding.deleteButton.setOnClickListener(EditImageCaptionClickListener(listener, createPostMediaData, 0))
        binding.progressBar.setProgressCompat(createPostMediaData.uploadProgress, true)
        binding.retryLayout.setOnClickListener(EditImageCaptionClickListener(listener, createPostMediaData, 1))

        setUploadStatus(createPostMediaData.uploadStatus)
    }

    /**
     * UPLOADING shows the status and progress layouts, NOT_COMPLETE shows the status and retry
     * layouts, and any other status hides all three.
     */
    fun setUploadStatus(status: CreatePostMediaUploadStatus) {
        binding.uploadStatusLayout.visibility = if (status == CreatePostMediaUploadStatus.UPLOADING || status == CreatePostMediaUploadStatus.NOT_COMPLETE)
            View.VISIBLE else View.GONE
        binding.uploadProgressLayout.visibility = if (status == CreatePostMediaUploadStatus.UPLOADING) View.VISIBLE else View.GONE
        binding.retryLayout.visibility = if (status == CreatePostMediaUploadStatus.NOT_COMPLETE) View.VISIBLE else View.GONE
    }

    /**
     * The adapter calls this on detach, so edits and setText calls on the field no longer reach
     * the bound item.
     */
    fun disableTextWatcher() {
        binding.edtImageCaption.removeTextChangedListener(editTextChangeListener)
    }

    fun enableTextWatcher() {
        binding.edtImageCaption.addTextChangedListener(editTextChangeListener)
    }

    /**
     * Copies the field's full text into caption on every change; until setItem is called there is
     * no item, and edits are ignored.
     */
    class EditTextChangeListener : TextWatcher {
        private var item: CreatePostMediaData? = null

        fun setItem(item: CreatePostMediaData) {
            this.item = item
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            item?.caption = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    companion object {
        fun create(parent: ViewGroup, editTextChangeListener: EditTextChangeListener): EditImageCaptionViewHolder {
            val itemBinding = LayoutEditImageCaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditImageCaptionViewHolder(itemBinding, editTextChangeListener)
        }
    }
}
