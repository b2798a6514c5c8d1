/*
 * Shows an embed row that uses either a live view or a service-style view, depending on the
 * embed's content type. bind first turns off both views' close buttons and passes the data to the
 * view that matches the type. It then attaches a row click and decides which card is visible.
 * Visibility depends on both the type and whether contentId is present, so data is set on a view
 * even when that view ends up hidden.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostEmbedBinding
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.models.data.ReadEmbedData
import unnamed.ClickDispatcher

class ReadPostEmbedViewHolder(
    private val binding: LayoutReadPostEmbedBinding,
    val listener: ReadPostAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReadPostAdapter.Listener,
        ): ReadPostEmbedViewHolder {
            val binding: LayoutReadPostEmbedBinding =
                LayoutReadPostEmbedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ReadPostEmbedViewHolder(binding, listener)
        }
    }


    fun bind(data: ReadEmbedData) {
        binding.embedServiceView.showCloseButton = false
        binding.embedLiveView.showCloseButton = false
        // LIVE goes to the live view, and SERVICE, ARTICLE and QUIZ go to the service view; any
        // other type sets no embed.
        when (data.contentType) {
            PostEmbedType.LIVE -> {
                binding.embedLiveView.setEmbed(data)
            }
            PostEmbedType.SERVICE,
            PostEmbedType.ARTICLE,
            PostEmbedType.QUIZ -> {
                binding.embedServiceView.setEmbed(data)
            }
            else -> Unit
        }

        // The whole row, not only the embed views, takes the click.
        binding.root.setOnClickListener(ClickDispatcher(22, this, data))

        // A null contentId hides both cards whatever the type. Otherwise only the card matching
        // the type is shown, and other types hide both. For LIVE it is the enclosing card, not
        // embedLiveView itself, that is toggled.
        if(data.contentId != null) {
            binding.cardEmbedLiveView.visibility =
                if (data.contentType == PostEmbedType.LIVE) View.VISIBLE else View.GONE
            binding.embedServiceView.visibility =
                if (data.contentType == PostEmbedType.ARTICLE
                    || data.contentType == PostEmbedType.SERVICE
                    || data.contentType == PostEmbedType.QUIZ) View.VISIBLE else View.GONE

        }else {
            binding.cardEmbedLiveView.visibility = View.GONE
            binding.embedServiceView.visibility = View.GONE
        }



    }

}
