/*
 * Shows one text label as a single-row list. submitTitle replaces the contents with the given
 * title and redraws the whole list, and each bind copies the title into the label.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemReferralHeaderLabelBinding

class ReferralHeaderLabelAdapter :
    RecyclerView.Adapter<ReferralHeaderLabelAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()

    /**
     * Returns 0 until submitTitle is first called and 1 after that, so the label stays hidden
     * until a title is set.
     */
    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitTitle(title: String) {
        this.items = listOf(title)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.itemLabel.text = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemReferralHeaderLabelBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared as a nested class rather than an inner one, because it needs no access to the
     * adapter's state.
     */
    class ViewHolder(val binding: ItemReferralHeaderLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

}
