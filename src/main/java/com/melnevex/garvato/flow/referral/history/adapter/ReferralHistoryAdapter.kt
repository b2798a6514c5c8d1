/*
 * Shows the paged silver-coin history rows of the referral screen. Paging supplies the pages,
 * ReferralHistoryComparator tells it which rows are the same, and each row is bound by
 * ReferralHistoryViewHolder.
 */
package com.melnevex.garvato.flow.referral.history.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.models.response.ReferralHistoryData

/**
 * The paged silver-coin history of the referral screen, one ReferralHistoryViewHolder a row.
 */
class ReferralHistoryAdapter :
    PagingDataAdapter<ReferralHistoryData, ReferralHistoryViewHolder>(ReferralHistoryComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralHistoryViewHolder =
        ReferralHistoryViewHolder.create(parent)

    override fun onBindViewHolder(holder: ReferralHistoryViewHolder, position: Int) {
        // Passes getItem's value through unchecked. That value can be null for a placeholder that
        // hasn't loaded yet, so bindView takes a nullable item.
        holder.bindView(getItem(position))
    }

    object ReferralHistoryComparator : DiffUtil.ItemCallback<ReferralHistoryData>() {
        /**
         * Rows with equal ids count as the same row, so a changed entry is rebound in place rather
         * than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: ReferralHistoryData, newItem: ReferralHistoryData): Boolean =
            oldItem.id == newItem.id

        /**
         * Compares with equals, so a row is rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: ReferralHistoryData, newItem: ReferralHistoryData): Boolean =
            oldItem == newItem
    }
}
