/*
 * RecyclerView list adapter for consent settings rows that expand to show details and carry an
 * accept switch. Tapping a header only asks the listener to expand or collapse; the adapter leaves
 * isExpanded unchanged on a tap. Toggling the switch writes isAccepted on the row's agreement and
 * reports it through onConsentChanged, and switching off also marks the row collapsed. Required
 * agreements hide the switch, so they cannot be toggled from a row.
 */
package com.melnevex.garvato.flow.pdpa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemPdpaSettingBinding
import com.melnevex.garvato.flow.pdpa.model.PdpaSettingData
import com.melnevex.garvato.models.response.PdpaAgreement

class SettingPdpaAdapter : ListAdapter<PdpaSettingData, SettingPdpaAdapter.ViewHolder>(SettingPdpaDiffUtil()) {

    interface OnSettingPdpaConsentListener {
        fun onExpandItem(position: Int)
        fun onCollapseItem()
        /**
         * Has an empty default body, so implementers override it only to react to switch changes.
         */
        fun onConsentChanged(agreement: PdpaAgreement) {}
    }

    class SettingPdpaDiffUtil : DiffUtil.ItemCallback<PdpaSettingData>() {
        /**
         * Rows match by agreement id; contents compare through PdpaSettingData's equals.
         */
        override fun areContentsTheSame(oldItem: PdpaSettingData, newItem: PdpaSettingData): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PdpaSettingData, newItem: PdpaSettingData): Boolean {
            return oldItem.agreement.id == newItem.agreement.id
        }
    }

    /**
     * Accessing this before setListener throws UninitializedPropertyAccessException.
     */
    internal lateinit var listener: OnSettingPdpaConsentListener

    fun setListener(listener: OnSettingPdpaConsentListener) {
        this.listener = listener
    }

    inner class ViewHolder(
        val binding: ItemPdpaSettingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var isBinding = false

        init {
            binding.parentHeader.setOnClickListener {
                val currentItem = getItem(adapterPosition)
                // The choice rests on the item's current isExpanded, and only the expand call
                // receives the position.
                if (currentItem.isExpanded) {
                    listener.onCollapseItem()
                } else {
                    listener.onExpandItem(adapterPosition)
                }
            }
            binding.switchAccept.setOnCheckedChangeListener { _, isChecked ->
                if (isBinding) return@setOnCheckedChangeListener
                val currentItem = getItem(adapterPosition)
                if (isChecked) {
                    currentItem.agreement.isAccepted = true
                    listener.onConsentChanged(currentItem.agreement)
                } else {
                    currentItem.agreement.isAccepted = false
                    // This collapses the row in data only; its views stay expanded until the row
                    // is bound again.
                    currentItem.isExpanded = false
                    listener.onConsentChanged(currentItem.agreement)
                }
            }
        }

        fun bind(item: PdpaSettingData) {
            val agreement = item.agreement
            binding.titleTextView.text = agreement.title
            binding.desTextView.text = agreement.content

            with(binding.switchAccept) {
                // INVISIBLE rather than GONE keeps the switch's space in the layout.
                if (agreement.isRequired == true) {
                    visibility = View.INVISIBLE
                } else {
                    // Changing isChecked fires the switch listener, which ignores changes made
                    // while binding.
                    isBinding = true
                    // A null isAccepted shows as unchecked.
                    isChecked = agreement.isAccepted == true
                    isBinding = false
                    visibility = View.VISIBLE
                }
            }

            if (item.isExpanded) {
                binding.desTextView.visibility = View.VISIBLE
                // bind() never sets remarkTextView's text, so this tests whatever text the view
                // already holds.
                if (binding.remarkTextView.text.isNotEmpty()) {
                    binding.remarkTextView.visibility = View.VISIBLE
                } else {
                    binding.remarkTextView.visibility = View.GONE
                }
            } else {
                binding.desTextView.visibility = View.GONE
                binding.remarkTextView.visibility = View.GONE
            }

            // Expanded rows show the arrow at 0 degrees and collapsed rows at 180 degrees.
            binding.arrowImageView.rotation = if (item.isExpanded) 0f else 180f
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemPdpaSettingBinding.inflate(inflater, parent, false))
    }
}
