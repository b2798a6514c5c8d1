/*
 * Shows one reward in the list: its title, description, silver coin price and image. The adapter
 * creates it through create and calls bind each time the row is reused, and a tap passes the
 * reward id back through the adapter's Listener.
 */
package com.melnevex.garvato.flow.referral.rewardlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutReferralRewardsItemBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.RewardData

class RewardItemViewHolder(
    private val binding: LayoutReferralRewardsItemBinding,
    val listener: ReferralRewardListAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: RewardData) {
        binding.apply {
            titleTextView.text = data.title
            descriptionTextView.text = data.description
            // A null price shows "-"; otherwise the number is formatted with commas by
            // getNumberWithComma.
            silverCoinTextView.text = data.silverCoin?.getNumberWithComma() ?: "-"
            // The default reward drawable is passed to the loader together with the item's
            // imageUrl.
            ImageLoaderHelper.load(
                root.context, imageView, data.imageUrl, R.drawable.ic_referral_reward_default
            )
        }

        // The click listener is set again on every bind so that a recycled view reports the reward
        // it now shows; a reward with a null id ignores the tap.
        itemView.setOnClickListener {
            data.id?.let { listener.onItemClicked(it) }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup, listener: ReferralRewardListAdapter.Listener,
        ): RewardItemViewHolder {
            return RewardItemViewHolder(
                LayoutReferralRewardsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
