/*
 * Shows one sticker in a list cell and, when the cell is tapped, hands that sticker to up to two
 * optional listeners.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.databinding.ItemStickerListBinding
import com.melnevex.garvato.flow.chat.interfaces.SaveRecentStickerListener
import com.melnevex.garvato.flow.chat.interfaces.StickerSelectedListener
import com.melnevex.garvato.models.response.Sticker

class StickerListViewHolder(private val binding: ItemStickerListBinding,
                            val listener: StickerSelectedListener?,
                            val saveRecentStickerListener: SaveRecentStickerListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val STICKER_VIEW_TYPE = 0
    }

    fun bindItem(item: Sticker) {
        with(binding) {
            // DiskCacheStrategy.DATA keeps the downloaded source image on disk rather than resized
            // copies, and centerInside scales it to fit the view without cropping.
            Glide.with(itemView.context)
                .setDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.DATA
                    )
                )
                .load(item.imageUrl)
                .centerInside()
                .into(imgSticker)
        }

        // Each bind replaces the click listener, so a recycled cell reports the sticker it shows
        // now. Selection runs before the recent-sticker save, and a null listener just skips its
        // call.
        itemView.setOnClickListener {
            listener?.onStickerSelected(item)
            saveRecentStickerListener?.onSaveRecentSticker(item)
        }
    }
}
