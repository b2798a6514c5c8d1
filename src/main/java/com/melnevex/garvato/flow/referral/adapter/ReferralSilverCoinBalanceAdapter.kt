/*
 * Shows the user's silver coin balance as a single RecyclerView row, with an error state and two
 * tap actions. submitSilverCoin always stores exactly one item, using an empty response when given
 * null, and triggers a full redraw. ViewHolder is an inner class, so the click handlers it
 * attaches once at creation can call the adapter's listener to retry the fetch or to redeem a
 * reward. bindItem toggles the error group and writes the balance text with a coin image.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemReferralSilvercoinBalanceBinding
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.referral.listener.MainReferralListener
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse

private const val FIRST_INDEX = 0

class ReferralSilverCoinBalanceAdapter(val listener: MainReferralListener) :
    RecyclerView.Adapter<ReferralSilverCoinBalanceAdapter.ViewHolder>() {
    var items: List<SilverCoinBalanceResponse> = listOf()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitSilverCoin(silverCoinBalanceResponse: SilverCoinBalanceResponse?) {
        items = listOf(silverCoinBalanceResponse ?: SilverCoinBalanceResponse())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Always binds the first item; with the single-item list the position is 0 anyway.
        holder.bindItem(items[FIRST_INDEX])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemReferralSilvercoinBalanceBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemReferralSilvercoinBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemFrameError.setOnClickListener {
                listener.onRetryFetchSilverCoin()
            }
            binding.itemMyCoinImage.setOnClickListener {
                listener.onRedeemRewardClick()
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindItem(silverCoin: SilverCoinBalanceResponse) {
            val hasSilverCoin = !silverCoin.toString().isNullOrEmpty()
            binding.groupViewError.isVisible = hasSilverCoin.not()
            binding.itemMyCoinCount.apply {
                // A null totalAmount shows "-" instead of a number.
                text = ":silvercoin ${silverCoin.totalAmount?.getNumberWithComma() ?: "-"}"
                val width = 18.dpToPx(context)
                val height = 18.dpToPx(context)
                // The token at the start of the text is passed again, with the coin drawable and
                // an 18dp square size converted to pixels.
                addImage(":silvercoin", R.drawable.ic_silver_coin, width, height)
            }
        }
    }
}
