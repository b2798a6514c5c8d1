/*
 * Draws one coin product row and wires its tap. bind fills the coin title, image, optional bonus
 * text and recommended highlight, then picks the price area by purchase state. A purchased item
 * offers to be received, a pending item shows a pending label, and anything else shows the price
 * so a tap starts payment. Because holders are reused, each case sets text and click listener
 * again.
 */
package com.melnevex.garvato.flow.portune.playstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.Purchase
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPortuneBinding
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class PlayStoreListViewHolder(val binding: ItemPortuneBinding, val listener: PlayStoreListAdapter.PlayStoreListener) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The row is inflated with attachToParent false because the RecyclerView attaches it
         * itself.
         */
        fun create(parent: ViewGroup, listener: PlayStoreListAdapter.PlayStoreListener): PlayStoreListViewHolder {
            return PlayStoreListViewHolder(ItemPortuneBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
        }
    }

    fun bind(item: ProductsInAppModel) {
        val context = binding.root.context

        // The price comes from the newer product details first, then the older sku detail; with
        // neither, it is empty and the row shows a blank price.
        val price = item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: item.skuDetail?.price ?: ""

        // For coinValue 100 this reads "100 " followed by the coin string resource.
        val cointTitle = "${item.coinValue} ${context.getString(R.string.coin)}"

        // Put a space between the baht sign and the amount
        val cointPriceTitle =
                if (price.isNotEmpty() && price[0] == '฿') {
                    // For "฿35.00" the rest is "35.00", giving "฿ 35.00"; other currencies pass
                    // through unchanged.
                    val remainBaht = price.substring(1)
                    "฿ $remainBaht"
                } else {
                    price
                }

        with(binding) {
            txtCoinPrice.text = cointTitle
            ImageLoaderHelper.load(context, imgCoin, item.imageUrl)

            // Bonus text shows only when description is non-empty; otherwise the view is set to
            // GONE and takes no space.
            if (item.description.isNullOrEmpty().not()) {
                txtCoinBonus.text = item.description
                txtCoinBonus.visibility = View.VISIBLE
            } else {
                txtCoinBonus.visibility = View.GONE
            }

            if (item.hoverText.isNullOrEmpty().not()) {
                txtRecommendCoin.text = item.hoverText
                txtRecommendCoin.visibility = View.VISIBLE
                // A hover text marks the product as recommended and gives it the bordered
                // background; without one, the background is cleared.
                bgCoinProductLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
            } else {
                txtRecommendCoin.visibility = View.GONE
                bgCoinProductLayout.background = null
            }

            val purchase = item.purchase
            when {
                // Purchased and pending rows get the bordered background whatever the hover block
                // set.
                purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                    bgCoinProductLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
                    txtPrice.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_bottom_rounded_corners)
                    txtPrice.text = context.getString(R.string.press_to_receive_coin)
                    TextViewCompat.setTextAppearance(txtPrice, R.style.BodyText_Small_White_Bold)
                    itemView.setOnClickListener {
                        // The purchase captured at bind time is passed, so the listener consumes
                        // the purchase this row was bound with.
                        listener.onConsumeInApp(purchase)
                    }
                }
                purchase != null && purchase.purchaseState == Purchase.PurchaseState.PENDING -> {
                    bgCoinProductLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
                    txtPrice.background = AppCompatResources.getDrawable(context, R.drawable.bg_maincolor_bottom_rounded_corners)
                    txtPrice.text = context.getString(R.string.iap_google_play_pending_state_label)
                    TextViewCompat.setTextAppearance(txtPrice, R.style.BodyText_Small_White_Bold)
                    itemView.setOnClickListener {
                        listener.onPendingItemClicked()
                    }
                }
                else -> {
                    // With no purchase, or any other state, the row shows the price and a tap
                    // starts payment. Every branch resets text and click listener because holders
                    // are reused; the recommended border from the hover block stays.
                    txtPrice.background = null
                    txtPrice.text = cointPriceTitle
                    TextViewCompat.setTextAppearance(txtPrice, R.style.BodyText_Bold)
                    // The color is set after setTextAppearance so it overrides the style's color.
                    txtPrice.setTextColor(ContextCompat.getColor(context, R.color.darker_gray_color))
                    itemView.setOnClickListener {
                        listener.onGooglePayment(item)
                    }
                }
            }
        }
    }
}
