/*
 * Hands each submitted sticker list to ListAdapter, which diffs it against the current one with
 * DIFF and updates only the changed cells. Every cell uses one view type, and each holder is built
 * with both listeners, which may be null. Drawing a sticker and reacting to taps is left to
 * StickerListViewHolder.bindItem.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.melnevex.garvato.databinding.ItemStickerListBinding
import com.melnevex.garvato.flow.chat.interfaces.SaveRecentStickerListener
import com.melnevex.garvato.flow.chat.interfaces.StickerSelectedListener
import com.melnevex.garvato.models.response.Sticker

/**
 * The stickers of one page of the sticker picker (a set, or the recent ones), three a row.
 */
class StickerListAdapter(
    private val listener: StickerSelectedListener?,
    private val saveRecentStickerListener: SaveRecentStickerListener?,
) : ListAdapter<Sticker, StickerListViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Sticker>() {
            // A row is the same sticker when its id matches, even if other fields changed.
            override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker) = oldItem.id == newItem.id
            // A matched row is rebound only when Sticker's equals reports a difference.
            override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker) = oldItem == newItem
        }
    }

    /**
     * A single constant type, so any recycled holder can show any sticker.
     */
    override fun getItemViewType(position: Int) = StickerListViewHolder.STICKER_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerListViewHolder =
        StickerListViewHolder(
            ItemStickerListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            saveRecentStickerListener
        )

    override fun onBindViewHolder(holder: StickerListViewHolder, position: Int) {
        // Reads from the list most recently applied through submitList.
        holder.bindItem(getItem(position))
    }
}
