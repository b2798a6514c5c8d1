/*
 * Feeds a paged list that mixes a silver coin balance card, headers and reward items into a
 * RecyclerView. Each item's viewTypeId chooses which view holder is created, and onBindViewHolder
 * casts the item to the data class that holder expects, so viewTypeId and the item class must
 * agree. The comparator lets the paging diff rebind only rows whose shown fields changed. Clicks
 * from coin and item rows go back through Listener.
 */
package com.melnevex.garvato.flow.referral.rewardlist.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.models.data.BaseRedeemRewardData
import com.melnevex.garvato.models.data.MySilverCoinData
import com.melnevex.garvato.models.data.RewardData

class ReferralRewardListAdapter(private val listener: Listener) :
    PagingDataAdapter<BaseRedeemRewardData, RecyclerView.ViewHolder>(ReferralRewardListComparator) {

    /**
     * Reads only position 0; if that item is the MySilverCoinData card, its balance is returned,
     * with null becoming 0, and any other first item gives 0.
     */
    val coinBalance: Int
        get() = if (getItem(0) is MySilverCoinData) {
            (getItem(0) as MySilverCoinData).silverCoinBalance ?: 0
        } else 0

    // View types: 0 = my silver coin, 1 = header, 2 = reward item
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewTypeId
        ?: 1

    /**
     * Header holders have no bind step and fall through the when; the casts assume the row at this
     * position matches the holder's type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RewardMySilverCoinViewHolder -> holder.bind(getItem(position) as MySilverCoinData)
            is RewardItemViewHolder -> holder.bind(getItem(position) as RewardData)
        }
    }

    /**
     * Any viewType other than 0, 1 or 2 is treated as a programming error and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RewardMySilverCoinViewHolder.create(
                parent, listener
            )
            1 -> RewardHeaderViewHolder.create(parent)
            2 -> RewardItemViewHolder.create(parent, listener)
            else -> throw IllegalStateException("ViewType $viewType not found.")
        }
    }

    interface Listener {
        fun onHistoryClicked(item: MySilverCoinData)
        fun onItemClicked(productId: String)
    }

    object ReferralRewardListComparator : DiffUtil.ItemCallback<BaseRedeemRewardData>() {

        /**
         * Uses full equality for identity, so an item whose fields changed counts as a different
         * item rather than as the same item with new contents.
         */
        override fun areItemsTheSame(
            oldItem: BaseRedeemRewardData,
            newItem: BaseRedeemRewardData
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Only the fields each row shows are compared, and pairs of different or unknown types
         * always differ. For example, two coin cards with balance 500 but different expireDate
         * values return false, so the card is rebound.
         */
        override fun areContentsTheSame(
            oldItem: BaseRedeemRewardData,
            newItem: BaseRedeemRewardData
        ): Boolean {
            return when {
                oldItem is MySilverCoinData && newItem is MySilverCoinData -> {
                    oldItem.expireDate == newItem.expireDate &&
                            oldItem.silverCoinBalance == newItem.silverCoinBalance &&
                            oldItem.silverCoinNearlyExpire == newItem.silverCoinNearlyExpire
                }
                oldItem is RewardData && newItem is RewardData -> {
                    oldItem.id == newItem.id &&
                            oldItem.title == newItem.title &&
                            oldItem.description == newItem.description &&
                            oldItem.silverCoin == newItem.silverCoin
                }
                else -> false
            }
        }
    }
}
