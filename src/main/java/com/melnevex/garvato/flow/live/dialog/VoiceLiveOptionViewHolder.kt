/*
 * Holds one grid cell. A tap flips isActive on the option at the cell's current position in
 * getSelectedOptions(), reports that option to the dialog's listener with the new flag already
 * set, then redraws the cell.
 */
package com.melnevex.garvato.flow.live.dialog

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemVoiceLiveBottomSheetOptionBinding

class VoiceLiveOptionViewHolder(
    private val adapter: VoiceLiveOptionAdapter,
    val binding: ItemVoiceLiveBottomSheetOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener {
            adapter.apply {
                // bindingAdapterPosition is read when the cell is tapped, because holders are
                // reused for other positions.
                val selectedOption = getSelectedOptions()[bindingAdapterPosition].run {
                    isActive = !isActive
                    type
                }
                dialog.optionSelectedListener?.onOptionSelected(selectedOption)
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }

}
