/*
 * Shows inventory items in a RecyclerView list and switches between normal and selection modes.
 * Lists are diffed off the main thread by AsyncDifferConfig, using ItemInventoryDiffUtils. In
 * normal mode, a click forwards the item to OnItemInventoryListener. In select mode, a click
 * toggles the row's checkbox, and checkbox changes go to ItemCheckedChangeListener. bindItem
 * derives each row's stack badge, action label and background, remaining-time text and card alpha
 * from the item's status, type and expiry.
 */
package com.melnevex.garvato.flow.inventory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemInventoryBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.inventory.listener.OnItemInventoryListener
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.ItemType
import com.melnevex.garvato.models.response.RefProductType
import java.util.Locale
import unnamed.ItemCheckedChangeListener
import unnamed.ItemLongClickListener

class ItemInventoryAdapter constructor(val onItemInventoryListener: OnItemInventoryListener) :
    ListAdapter<ItemInventoryUiData, ItemInventoryAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(ItemInventoryDiffUtils())
            .build()
    ) {

    /**
     * This flag is read in click handling and in bindItem, so it must be flipped only through
     * changeSelectMode so that rows rebind.
     */
    var isSelectMode: Boolean = false

    fun changeSelectMode() {
        isSelectMode = !isSelectMode
        // Every row is rebound so each checkbox, alpha and listener matches the new mode, and the
        // listener is told afterwards.
        notifyItemRangeChanged(0, itemCount)
        onItemInventoryListener.onSelectionModeChange(isSelectMode)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val endgame = getItem(position)
        holder.bindItem(endgame)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInventoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemInventoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            with(itemView) {
                // Long clicks go to ItemLongClickListener, built with this adapter and the
                // constant 1.
                setOnLongClickListener(ItemLongClickListener(this@ItemInventoryAdapter, 1))

                setSafeOnClickListener(300) { v ->
                    if (isSelectMode) {
                        binding.checkBox.toggle()
                        return@setSafeOnClickListener
                    }
                    onItemInventoryListener.onItemClick(
                        getItem(
                            bindingAdapterPosition
                        )
                    )
                }
            }
        }

        fun bindItem(item: ItemInventoryUiData) {
            with(binding) {
                // A stack of 3 shows "x 3". Any stack of 1 or less hides the text with invisible,
                // which keeps its space in the layout.
                if (item.stack > 1) {
                    stackTextView.visible()
                    stackTextView.text = "x ${item.stack}"
                } else {
                    stackTextView.invisible()
                }

                badgeImageView.visibility = if (item.isNew) View.VISIBLE else View.GONE
                ImageLoaderHelper.load(
                    itemView.context,
                    iconInventory,
                    item.imageUrl
                )

                val itemObject = item.itemObject
                // The first matching branch wins, so the order matters. A refProductType of OTHER
                // overrides every status, and CLAIM with itemType OTHER gets the use label before
                // the live-frame check. Any status other than UNCLAIM, CLAIM or USED falls to the
                // expire label.
                val (drawable, label) = when {
                    itemObject?.refProductType == RefProductType.OTHER -> Pair(
                        R.drawable.bg_red_pink_rounded_corners_24dp, R.string.inventory_partner_use_item_label
                    )
                    item.status == ItemInventoryStatus.UNCLAIM -> Pair(
                        R.drawable.bg_red_pink_rounded_corners_24dp, R.string.inventory_claim_item_label
                    )
                    item.status == ItemInventoryStatus.CLAIM && item.itemType == ItemType.OTHER -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_use_item_label
                    )
                    // The comparison ignores case, so an actionUrl ending in "LiveFrame"
                    // lowercases to "...liveframe" and gets the equip-live-frame label.
                    item.status == ItemInventoryStatus.CLAIM && item.actionUrl.lowercase(Locale.ROOT).endsWith("liveframe") -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_equip_live_frame_label
                    )
                    item.status == ItemInventoryStatus.CLAIM -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_equipment_item_label
                    )
                    item.status == ItemInventoryStatus.USED && item.itemType == ItemType.OTHER -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_claim_item_label
                    )
                    item.status == ItemInventoryStatus.USED && item.actionUrl.lowercase(Locale.ROOT).endsWith("liveframe") -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_unequip_live_frame_label
                    )
                    item.status == ItemInventoryStatus.USED -> Pair(
                        R.drawable.bg_sky_rounded_corners_24dp, R.string.inventory_unequipment_item_label
                    )
                    else -> Pair(
                        R.drawable.bg_light_ash_rounded_corners_24dp, R.string.inventory_expire_item_label
                    )
                }

                bottomLabelTextView.text = itemView.context.getString(label)
                bottomLabelTextView.setBackgroundResource(drawable)


                // Expired items hide the time and dim the card to 0.7.
                if (item.isExpired) {
                    timeTextView.invisible()
                    cardItemInventory.alpha = expiredAlpha
                } else {
                    timeTextView.visible()
                    cardItemInventory.alpha = normalAlpha
                    item.timeRemaining?.let { time ->
                        timeTextView.text = when {
                            time.day > 2 -> "${time.day} ${itemView.context.getString(R.string.inventory_time_days_suffix_label)}"
                            time.day in 1..2 -> "${time.day} ${itemView.context.getString(R.string.inventory_time_days_suffix_label)}"
                            time.hour in 2..23 -> "${time.hour} ${itemView.context.getString(R.string.inventory_time_hours_suffix_label)}"
                            time.hour == 1 -> "${time.hour} ${itemView.context.getString(R.string.inventory_time_hour_suffix_label)}"
                            time.minute > 1 -> "${time.minute} ${itemView.context.getString(R.string.inventory_time_mins_suffix_label)}"
                            time.minute == 1 -> "${time.minute} ${itemView.context.getString(R.string.inventory_time_min_suffix_label)}"
                            else -> {
                                // With no days, hours or minutes left, the text is cleared and
                                // hidden.
                                timeTextView.invisible()
                                ""
                            }
                        }
                    } ?: run {
                        timeTextView.invisible()
                    }
                }

                if (isSelectMode) {
                    checkBox.visible()
                    // Select mode dims every row, expired or not.
                    cardItemInventory.alpha = expiredAlpha
                    // The listener is attached before isChecked is assigned below, so in select
                    // mode that assignment reaches the listener whenever it changes the checkbox
                    // state.
                    checkBox.setOnCheckedChangeListener(ItemCheckedChangeListener(this@ItemInventoryAdapter, this@ViewHolder, 0))
                } else {
                    checkBox.gone()
                    // The alpha is restored only for items that are not expired, so expired rows
                    // stay at 0.7.
                    if (!item.isExpired) cardItemInventory.alpha = normalAlpha
                    // Clearing the listener first means the isChecked assignment below does not
                    // report a change for a recycled view outside select mode.
                    checkBox.setOnCheckedChangeListener(null)
                }

                checkBox.isChecked = item.isSelected
            }
        }
    }

    /**
     * Rows are matched by id, and a matched row rebinds only when equals reports a content change.
     */
    class ItemInventoryDiffUtils : DiffUtil.ItemCallback<ItemInventoryUiData>() {
        override fun areContentsTheSame(
            oldItem: ItemInventoryUiData,
            newItem: ItemInventoryUiData
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: ItemInventoryUiData, newItem: ItemInventoryUiData): Boolean =
            oldItem.id == newItem.id
    }

    val expiredAlpha = 0.7f
    val normalAlpha = 1.0f
}
