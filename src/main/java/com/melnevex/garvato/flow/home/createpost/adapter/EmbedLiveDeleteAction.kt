/*
 * Delete callback for an embedded live card: it reports the embed to the adapter listener first,
 * then hides the live card and shows the holder's default view in its place.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.View
import com.melnevex.garvato.models.data.CreatePostEmbedUiData

class EmbedLiveDeleteAction(
    private val listener: CreatePostAdapter.Listener,
    private val data: CreatePostEmbedUiData,
    private val holder: CreatePostEmbedViewHolder
) : () -> Unit {
    override fun invoke() {
        listener.onDeleteEmbed(data)
        holder.itemBinding.cardEmbedLiveView.visibility = View.GONE
        holder.itemBinding.defaultView.visibility = View.VISIBLE
    }
}
