/*
 * Shows the first media item of a post together with its album title. create inflates the row with
 * the adapter listener, and bind sets the media view and its tap. A tap passes the media's address
 * back to the listener, so the adapter decides what playback to open.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostVideoBinding
import com.melnevex.garvato.models.data.ReadVideoData

class ReadPostVideoViewHolder(private val binding: LayoutReadPostVideoBinding, val listener: ReadPostAdapter.Listener) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, listener: ReadPostAdapter.Listener): ReadPostVideoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutReadPostVideoBinding.inflate(inflater, parent, false)
            return ReadPostVideoViewHolder(binding, listener)
        }
    }

    fun bind(data: ReadVideoData) {
        binding.let {
            // Only the first item of medias is used, so bind requires a non-empty list; an empty
            // one throws here.
            it.mediaView.setMedia(data.medias[0])
            it.albumNameTextView.text = data.albumTitle

            // The tap reports the shown video's address.
            it.mediaView.setOnClickListener {
                // The lambda captures the data given to this bind, so after the row is rebound a
                // tap reports the new post's first media realUrl.
                listener.onVideoClicked(data.medias[0].realUrl)
            }
        }
    }
}
