/*
 * Shows the user's silver coin balance card at the top of the reward list, with a notice about
 * coins that are about to expire. bind fills the balance, shows or hides the notice depending on
 * whether both the expiry date and the nearly-expiring amount are present, and sends History taps
 * to the adapter's Listener with the whole card data.
 */
package com.melnevex.garvato.flow.referral.rewardlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutReferralRewardsMyCoinBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.data.MySilverCoinData

class RewardMySilverCoinViewHolder(
    private val binding: LayoutReferralRewardsMyCoinBinding,
    val listener: ReferralRewardListAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: MySilverCoinData) {

        binding.apply {
            // A null balance shows "-" instead of a number.
            silverCoinBalance.text = data.silverCoinBalance?.getNumberWithComma() ?: "-"

            // The notice needs both values, so a missing date or a missing amount hides it.
            // invisible() is used instead of gone, so the card keeps its height whichever case
            // applies.
            if (data.expireDate.isNullOrEmpty() || data.silverCoinNearlyExpire == null) {
                expireMessageTextView.invisible()
            } else {
                expireMessageTextView.visible()
                // The string resource takes two arguments: the nearly-expiring amount formatted
                // with commas, then the expiry date reformatted by DateTimeHelper as
                // day/month/year. The !! on silverCoinNearlyExpire holds because the else branch
                // is reached only when it is not null.
                expireMessageTextView.text = root.context.resources.getString(
                    R.string.referral_expire_message_header,
                    data.silverCoinNearlyExpire!!.getNumberWithComma(),
                    DateTimeHelper.getDateInFormat(
                        data.expireDate,
                        "dd/MM/yyyy"
                    ),
                )
            }

            // The listener is bound again on every bind, so a tap reports the data from the latest
            // bind.
            historyTextView.setOnClickListener {
                listener.onHistoryClicked(data)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReferralRewardListAdapter.Listener
        ): RewardMySilverCoinViewHolder {
            return RewardMySilverCoinViewHolder(
                LayoutReferralRewardsMyCoinBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
