/*
 * Inflates the divider row and, on bind, shows it or collapses it with GONE according to the
 * item's flag.
 */
package com.melnevex.garvato.flow.discountcode.adapter.mydiscount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.LayoutMyDiscountCodeDividerBinding

class MyDiscountCodeDividerViewHolder(
    private val binding: LayoutMyDiscountCodeDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MyDiscountCodeDividerViewHolder {
            val binding = LayoutMyDiscountCodeDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MyDiscountCodeDividerViewHolder(binding)
        }
    }

    /**
     * Both branches set visibility because a reused holder may still carry the state of the row it
     * showed before.
     */
    fun bind(isLayoutDivider: Boolean) {
        if (isLayoutDivider) {
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }
}
