/*
 * Keeps the owning adapter and the inflated row binding, so the adapter can fill and wire up each
 * regular ranking row.
 */
package com.melnevex.garvato.flow.live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemTopGiftBinding

class TopGiftHolder(val adapter: UserTopGiftAdapter, val itemBinding: ItemTopGiftBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        const val defaultViewType = 0
    }
}
