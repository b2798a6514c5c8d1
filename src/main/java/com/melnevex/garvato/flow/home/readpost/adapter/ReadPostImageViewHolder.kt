/*
 * Shows a single image row with an optional album title. bind wraps the image URL in a Media of
 * type Image for the media view, attaches a click dispatcher carrying the row data and toggles the
 * title label from data.isShowAlbumName.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostImageBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.services.model.enums.MediaType
import unnamed.ClickDispatcher

class ReadPostImageViewHolder(
    val binding: LayoutReadPostImageBinding,
    val listener: ReadPostAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReadPostAdapter.Listener,
        ): ReadPostImageViewHolder {
            val binding: LayoutReadPostImageBinding =
                LayoutReadPostImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ReadPostImageViewHolder(binding, listener)
        }
    }

    fun bind(data: ReadImageData) {
        // The same imageUrl fills both URL arguments of Media.
        val thumbnail =
            Media(data.imageUrl, data.imageUrl, MediaType.Image)
        binding.media1.setMedia(thumbnail)
        // The listener is set again on every bind, so a recycled view always carries the current
        // row's data.
        binding.media1.setOnClickListener(ClickDispatcher(23, this, data))

        // album name
        if(data.isShowAlbumName){
            binding.albumNameTextView.visible()
            binding.albumNameTextView.text = data.albumTitle
        } else {
            // Both branches set visibility, so a recycled row never keeps the previous row's title
            // state.
            binding.albumNameTextView.gone()
        }
    }
}
