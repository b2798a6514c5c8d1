/*
 * Tells DiffUtil how two lists of sticker sets differ, matching sets by id and treating a set as
 * changed only when its imageUrl differs.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melnevex.garvato.flow.chat.model.StickerSetUIModel

class StickerPagerDiffUtil(
    private val oldItems: List<StickerSetUIModel>,
    private val newItems: List<StickerSetUIModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    /**
     * Only id and imageUrl are compared, so a set that changes in any other field dispatches no
     * change for its page.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id &&
                oldItems[oldItemPosition].imageUrl == newItems[newItemPosition].imageUrl
    }
}
