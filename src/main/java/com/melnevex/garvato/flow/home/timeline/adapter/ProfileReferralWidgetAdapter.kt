/*
 * Shows at most one referral widget row: the item count is 1 while referralWidgetData is set and 0
 * while it is null. onCreateViewHolder builds the holder through
 * ReferralWidgetViewHolderCompanion, scales its padding and bottom margin by screen density, and
 * wires one click listener to each banner. onBindViewHolder loads the referral banner image from
 * the data and the inventory banner from a bundled drawable, both with Glide. The click handlers
 * read referralWidgetData when the click happens, not when the holder is created, so they follow
 * later updates. Each handler forwards an action URL to its listener only when the data and the
 * URL are present.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import unnamed.ReferralWidgetViewHolder

class ProfileReferralWidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any assignment, even of the same value, triggers a full notifyDataSetChanged, so the single
     * row is rebound or removed.
     */
    var referralWidgetData: WidgetModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var referralItemClickListener: OnReferralItemClickListener? = null
    var inventoryItemClickListener: OnInventoryItemClickListener? = null
    override fun getItemCount(): Int {
        return if (referralWidgetData == null) 0 else 1
    }

    fun setOnReferralItemClickListener(listener: OnReferralItemClickListener) {
        referralItemClickListener = listener
    }

    fun setOnInventoryItemClickListener(listener: OnInventoryItemClickListener) {
        inventoryItemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null here binds nothing and leaves whatever images the holder already showed.
        val widgetData = referralWidgetData ?: return
        when (holder) {
            is ReferralWidgetViewHolder -> {
                val referralData = ReferralWidgetViewHolder.findReferralData(widgetData)

                holder.binding.apply {
                    Glide
                        .with(root)
                        .load(referralData?.imageUrl)
                        .into(imgReferralBanner)
                    // The inventory banner never depends on widgetData; only the referral banner
                    // comes from the data.
                    Glide
                        .with(root)
                        .load(R.drawable.img_inventory_banner)
                        .into(imgPackageBanner)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = ReferralWidgetViewHolderCompanion.create(parent)
        val density = viewHolder.binding.root.context.resources.displayMetrics.density
        // update padding
        viewHolder.binding.root.apply {
            // Converts 12 dp to pixels, and toInt drops the fraction: density 2.0 gives 24 px, and
            // density 2.625 gives 31.5, stored as 31.
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // update margin bottom
        viewHolder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val margin = (10 * density).toInt()
            bottomMargin = margin
        }
        // update OnClickListener
        viewHolder.binding.run {
            imgReferralBanner.setOnClickListener {
                val data = referralWidgetData ?: return@setOnClickListener
                val referralData = ReferralWidgetViewHolder.findReferralData(data)
                // The return inside the argument exits the lambda before the call, so a null
                // actionUrl skips the listener; a null listener also does nothing.
                referralItemClickListener?.onReferralItemClick(referralData?.actionUrl ?: return@setOnClickListener)
            }

            imgPackageBanner.setOnClickListener {
                val data = referralWidgetData ?: return@setOnClickListener
                val inventoryData = ReferralWidgetViewHolder.findInventoryData(data)
                inventoryItemClickListener?.onInventoryItemClick(inventoryData?.actionUrl ?: return@setOnClickListener)
            }
        }
        return viewHolder
    }

    fun interface OnReferralItemClickListener {
        fun onReferralItemClick(actionUrl: String)
    }

    fun interface OnInventoryItemClickListener {
        fun onInventoryItemClick(actionUrl: String)
    }
}
