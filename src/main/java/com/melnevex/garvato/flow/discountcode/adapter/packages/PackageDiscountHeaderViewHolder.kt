/*
 * Holds the header row of the package list, which has no data to bind, so the adapter only ever
 * creates it.
 */
package com.melnevex.garvato.flow.discountcode.adapter.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemPackageDiscountCodeHeaderBinding

class PackageDiscountHeaderViewHolder(binding: ItemPackageDiscountCodeHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {
    companion object{
        fun create(parent: ViewGroup): PackageDiscountHeaderViewHolder {
            // Passing the parent with attachToRoot false applies the parent's layout params and
            // leaves RecyclerView to attach the view itself.
            val binding = ItemPackageDiscountCodeHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PackageDiscountHeaderViewHolder(binding)
        }
    }
}
