/*
 * Binds a single-video create-post item: it picks local or remote sources for the media view,
 * shows the caption, and wires delete, retry and media taps to the adapter listener. As in the
 * image holder, the caption watcher copies edits into the bound item's albumTitle. The owner adds
 * or removes that watcher through enableTextWatcher and disableTextWatcher. There is no progress
 * bar here; only a retry layout reacts to upload status.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostVideoBinding
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.services.model.enums.MediaType

import unnamed.ClickDispatcher
import unnamed.CreatePostVideoClickListener
import unnamed.EditTextFocusListener

class CreatePostVideoViewHolder(
        val binding: LayoutCreatePostVideoBinding,
        private val editTextChangeListener: EditTextChangeListener
) : RecyclerView.ViewHolder(binding.root), CreatePostAdapter.ForceFocusListener {

    fun bindView(postMode: CreatePostMode, videoUiData: CreatePostVideoUiData, listener: CreatePostAdapter.Listener) {
        val bgRes = if (postMode == CreatePostMode.POST) R.color.white else R.color.bg_body_section_in_article_mode
        itemView.setBackgroundResource(bgRes)

        // A null or empty localFilePath uses the remote thumbnail and video URL. Otherwise the
        // local path is used for both, so the Media carries the same path twice.
        val media = if (videoUiData.media.localFilePath.isNullOrEmpty()) {
            Media(videoUiData.media.thumbnailMediaUrl, videoUiData.media.mediaUrl, MediaType.Video)
        } else {
            Media(videoUiData.media.localFilePath, videoUiData.media.localFilePath, MediaType.Video)
        }
        binding.mediaView.setMedia(media)
        binding.edtAlbumCaption.setText(videoUiData.albumTitle)
        editTextChangeListener.setItem(videoUiData)
        binding.edtAlbumCaption.setOnFocusChangeListener(EditTextFocusListener(2, listener, this))

        binding.deleteButton.setOnClickListener(CreatePostVideoClickListener(listener, videoUiData, 0))
        binding.retryLayout.setOnClickListener(CreatePostVideoClickListener(listener, videoUiData, 1))
        // The tap handler receives the same Media built above, so it sees the source actually
        // displayed.
        binding.mediaView.setOnClickListener(ClickDispatcher(17, listener, media))

        val uploadStatus = videoUiData.uploadStatus
        // Only NOT_COMPLETE shows the retry layout; UPLOADING and every other status hide it, and
        // this holder has no progress view for UPLOADING.
        binding.retryLayout.visibility = if (uploadStatus == CreatePostMediaUploadStatus.NOT_COMPLETE) View.VISIBLE else View.GONE
    }

    fun disableTextWatcher() {
        binding.edtAlbumCaption.removeTextChangedListener(editTextChangeListener)
    }

    fun enableTextWatcher() {
        binding.edtAlbumCaption.addTextChangedListener(editTextChangeListener)
    }

    override fun onForceFocus() {
        binding.edtAlbumCaption.requestFocus()
    }

    class EditTextChangeListener : TextWatcher {
        /**
         * Stays null until setItem runs, so edits made before the first bind are ignored.
         */
        private var item: CreatePostVideoUiData? = null

        fun setItem(item: CreatePostVideoUiData) {
            this.item = item
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Replaces albumTitle with the full current text on every change, not just the changed
            // range.
            item?.albumTitle = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    companion object {
        fun create(parent: ViewGroup, editTextChangeListener: EditTextChangeListener): CreatePostVideoViewHolder {
            val itemBinding = LayoutCreatePostVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CreatePostVideoViewHolder(itemBinding, editTextChangeListener)
        }
    }
}
