/*
 * Binds one coin product to an item view, showing the coin count, the image, an optional bonus
 * line and recommendation badge, and either a price or a claim button. The steps run in a fixed
 * order, and later steps overwrite the click listener and background set by earlier ones. A
 * pending purchase therefore always decides the final look and tap action.
 */
package com.melnevex.garvato.flow.portune.appgallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPortuneBinding
import com.melnevex.garvato.flow.portune.appgallery.adapter.AppGalleryListAdapter.AppGalleryInAppPurchaseListener
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class AppGalleryViewHolder(private val binding: ItemPortuneBinding, private val listener: AppGalleryInAppPurchaseListener) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, listener: AppGalleryInAppPurchaseListener): AppGalleryViewHolder {
            val binding = ItemPortuneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AppGalleryViewHolder(binding, listener)
        }
    }

    fun bind(item: ProductsInAppModel) {
        val context = binding.root.context
        // Empty when agProduct or its price is null, so the price field then shows blank text.
        val price = "${item.agProduct?.price ?: ""}"
        val coinValue = "${item.coinValue} ${context.getString(R.string.coin)}"
        // Every occurrence of the currency code becomes the baht sign, e.g. "THB 35.00" turns into
        // "฿ 35.00"; other prices pass unchanged.
        val productPrice = if (price.contains("THB")) price.replace("THB", "\u0e3f") else price

        binding.txtCoinPrice.text = coinValue
        ImageLoaderHelper.load(context, binding.imgCoin, item.imageUrl)

        when {
            item.description.isNullOrEmpty() -> {
                binding.txtCoinBonus.visibility = View.GONE
            }
            else -> {
                binding.txtCoinBonus.text = item.description
                binding.txtCoinBonus.visibility = View.VISIBLE
            }
        }

        // Default tap starts payment; the claim branch below replaces this listener when a pending
        // purchase exists.
        binding.itemView.setOnClickListener { listener.onPaymentClicked(item) }

        when {
            item.hoverText.isNullOrEmpty() -> {
                binding.txtRecommendCoin.visibility = View.GONE
                // Reset explicitly because a recycled view may still carry the highlight from a
                // previous item.
                binding.bgCoinProductLayout.background = null
            }
            else -> {
                binding.txtRecommendCoin.text = item.hoverText
                binding.txtRecommendCoin.visibility = View.VISIBLE
                binding.bgCoinProductLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
            }
        }

        val agPurchase = item.agPurchase
        when {
            // Purchase state 0: paid but not yet consumed, so the coins can be claimed
            agPurchase != null && agPurchase.inAppPurchaseData.purchaseState == 0 -> {
                // Runs after the hover-text block, so the claim branch overrides its background
                // choice.
                binding.bgCoinProductLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
                binding.txtPrice.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_bottom_rounded_corners)
                binding.txtPrice.text = context.getString(R.string.press_to_receive_coin)
                TextViewCompat.setTextAppearance(binding.txtPrice, R.style.BodyText_Small_White_Bold)

                // Hands over the stored purchase record rather than the product model.
                binding.itemView.setOnClickListener { listener.onConsumeClaimCoinInApp(agPurchase) }
            }
            else -> {
                // Repeats the hover-text reset, so a recycled view that last showed a claim
                // highlight loses it unless this item is recommended.
                if (item.hoverText.isNullOrEmpty()) binding.bgCoinProductLayout.background = null
                // Clears the claim button background a recycled row may still hold.
                binding.txtPrice.background = null
                binding.txtPrice.text = productPrice

                // The style is applied before the color so the explicit gray is not overwritten,
                // and the white claim style is replaced.
                TextViewCompat.setTextAppearance(binding.txtPrice, R.style.BodyText_Bold)
                binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.darker_gray_color))
            }
        }
    }
}
