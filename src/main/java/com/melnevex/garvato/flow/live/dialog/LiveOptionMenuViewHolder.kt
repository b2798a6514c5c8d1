/*
 * Holds one option row. On a tap it flips isActive on the entry at the row's current position in
 * enabledItems, passes that option to the dialog's listener, then has the adapter redraw the row.
 */
package com.melnevex.garvato.flow.live.dialog

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemLiveOptionMenuBottomSheetBinding

class LiveOptionMenuViewHolder(
    private val adapter: LiveOptionMenuAdapter,
    val binding: ItemLiveOptionMenuBottomSheetBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener {
            adapter.apply {
                // The position is read at tap time rather than at creation, because the holder is
                // reused for other rows.
                val selectedOption = enabledItems[bindingAdapterPosition].run {
                    isActive = !isActive
                    optionMenu
                }
                dialog.optionSelectedListener?.onOptionSelected(selectedOption)
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

}
