/*
 * Creates the view holder for the header row in the reward list. It only inflates the layout, has
 * no bind step, and its contents never change with the data.
 */
package com.melnevex.garvato.flow.referral.rewardlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.LayoutReferralRewardsHeaderBinding

class RewardHeaderViewHolder(binding: LayoutReferralRewardsHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RewardHeaderViewHolder {
            // attachToParent is false because RecyclerView adds the view to the list itself.
            val binding =
                LayoutReferralRewardsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return RewardHeaderViewHolder(binding)
        }
    }
}
