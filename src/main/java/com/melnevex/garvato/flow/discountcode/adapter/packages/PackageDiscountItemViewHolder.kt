/*
 * Builds and fills one package row. create inflates the layout and keeps the adapter's Listener.
 * bind loads the image and writes the title, the description, the whole-number discount, both
 * prices with comma grouping and the code count. It then wires the card's click back to that
 * listener with the same package.
 */
package com.melnevex.garvato.flow.discountcode.adapter.packages

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPackageDiscountCodeBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.models.response.DiscountPackageResponse

class PackageDiscountItemViewHolder(
    private val binding: ItemPackageDiscountCodeBinding,
    val listener: PackageDiscountAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {
    
    companion object {
        fun create(parent: ViewGroup, listener: PackageDiscountAdapter.Listener): PackageDiscountItemViewHolder {
            val binding = ItemPackageDiscountCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PackageDiscountItemViewHolder(binding, listener)
        }
    }
    
    @SuppressLint("SetTextI18n")
    fun bind(item: DiscountPackageResponse) = with(binding) {
        val context = binding.root.context
        
        // The same default image is shown while loading and when loading fails.
        Glide.with(context)
            .load(item.imageUrl)
            .placeholder(R.drawable.img_package_default)
            .error(R.drawable.img_package_default)
            .into(binding.imageView)
        
        binding.packageNameTextView.text = item.title
        binding.packageDescriptionTextView.text = item.shortDescription
        // Drops everything from the first dot onward: 15.75 becomes 15. and then 15, giving the
        // format text followed by 15%. Text with no dot is kept whole.
        binding.savedTextView.text = "${context.getString(R.string.discount_percent_format)} ${item.discountPercent?.replaceAfter(".", "", item.discountPercent)?.replace(".", "")}%"
        // A missing price shows as 0 instead of leaving the text empty.
        binding.priceTextView.text = (item.packagePrice?.toInt() ?: 0).getNumberWithComma()
        binding.priceBeforeDiscountTextView.text = (item.price?.toInt() ?: 0).getNumberWithComma()
        // Assigning instead of or-ing makes strike-through the only paint flag on this view.
        binding.priceBeforeDiscountTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.discountCouponQuantityTextView.text = "x ${item.codeAmount}"
        
        // The listener is set again on every bind, so a recycled holder reports the package it
        // last bound.
        binding.cardView.setOnClickListener {
            listener.onItemClicked(item)
        }
    }
}
