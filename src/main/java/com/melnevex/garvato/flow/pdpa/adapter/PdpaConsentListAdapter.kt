/*
 * RecyclerView list adapter that shows consent agreements with accept and decline radio buttons
 * and writes each choice back onto the item. Each row binds title, content and an optional
 * warning, then checks the radio that matches isAccepted or clears the group. A radio change sets
 * isAccepted on the item returned by getItem and then calls onAcceptOrDecline so the host can
 * react. setListener must run before any radio change, as the listener is lateinit.
 */
package com.melnevex.garvato.flow.pdpa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemPdpaConsentBinding
import com.melnevex.garvato.models.response.PdpaAgreement

class PdpaConsentListAdapter : ListAdapter<PdpaAgreement, PdpaConsentListAdapter.ViewHolder>(PdpaConsentDiffUtil()) {

    interface OnSelectConsentListener {
        fun onAcceptOrDecline()
    }

    /**
     * Rows match by id, while contents compare through PdpaAgreement's equals, so a row redraws
     * when any compared field differs.
     */
    class PdpaConsentDiffUtil : DiffUtil.ItemCallback<PdpaAgreement>() {
        override fun areContentsTheSame(oldItem: PdpaAgreement, newItem: PdpaAgreement): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PdpaAgreement, newItem: PdpaAgreement): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnSelectConsentListener

    fun setListener(listener: OnSelectConsentListener) {
        this.listener = listener
    }

    inner class ViewHolder(
        val binding: ItemPdpaConsentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // bindItem's check() and clearCheck() also reach this listener; clearCheck() reports
            // View.NO_ID, which without the guard below would turn a null choice into false.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val currentItem = getItem(adapterPosition)
                // A cleared group on an item with no recorded choice writes nothing.
                if (checkedId == View.NO_ID && currentItem.isAccepted == null) return@setOnCheckedChangeListener
                // Only the accept radio counts as accepted, so any other id sets false.
                currentItem.isAccepted = checkedId == binding.acceptRadio.id
                // Called after the write so the listener sees the new choice.
                listener.onAcceptOrDecline()
            }
        }

        fun bindItem(item: PdpaAgreement) {
            binding.titleTextView.text = item.title
            binding.desTextView.text = item.content
            // A null or blank warning hides the remark view, so a recycled row shows no earlier
            // warning.
            if (item.warning.isNullOrBlank().not()) {
                binding.remarkTextView.text = item.warning
                binding.remarkTextView.visibility = View.VISIBLE
            } else {
                binding.remarkTextView.visibility = View.GONE
            }

            // A null isAccepted clears the radio group.
            item.isAccepted?.let {
                val id = if (it) {
                    binding.acceptRadio.id
                } else {
                    binding.declineRadio.id
                }
                binding.radioGroup.check(id)
            } ?: binding.radioGroup.clearCheck()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached to the parent, since RecyclerView adds rows itself.
        return ViewHolder(ItemPdpaConsentBinding.inflate(inflater, parent, false))
    }
}
