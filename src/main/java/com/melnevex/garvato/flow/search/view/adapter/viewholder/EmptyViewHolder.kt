/*
 * A view holder for an empty row; it only wraps the inflated binding's root view.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.EmptyViewBinding

class EmptyViewHolder(itemBinding: EmptyViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
}
