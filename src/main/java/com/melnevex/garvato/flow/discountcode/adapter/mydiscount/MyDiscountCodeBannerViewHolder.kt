/*
 * Shows one discount-code banner row: create inflates the layout without attaching it to the
 * parent, as RecyclerView requires, and bind either shows the card with its image or hides it.
 */
package com.melnevex.garvato.flow.discountcode.adapter.mydiscount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnevex.garvato.databinding.LayoutMyDiscountCodeBannerBinding
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse

class MyDiscountCodeBannerViewHolder(
    private val binding: LayoutMyDiscountCodeBannerBinding,
    val listener: MyDiscountCodesAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            listener: MyDiscountCodesAdapter.Listener
        ): MyDiscountCodeBannerViewHolder {
            val binding = LayoutMyDiscountCodeBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MyDiscountCodeBannerViewHolder(binding, listener)
        }
    }

    fun bind(item: DiscountCodeBannerResponse) {
        // A null or empty image URL collapses the card with GONE, so the row takes no space.
        if (item.imageUrl.isNullOrEmpty()) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            // The listener is set again on each visible bind because holders are reused, so a
            // click reports the banner now shown.
            binding.cardView.setOnClickListener { listener.onBannerClicked(item) }
            Glide.with(binding.root.context).load(item.imageUrl).into(binding.imageView)
        }
    }
}
