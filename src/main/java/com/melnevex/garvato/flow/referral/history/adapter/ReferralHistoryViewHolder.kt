/*
 * Binds one referral history entry to a list row. Title, description and the formatted timestamp
 * go straight into text views, and the coin amount gets a sign and colour chosen from the entry
 * type. The companion create inflates the row binding for a parent. bindView must run on every
 * reuse, since it overwrites each field it touches.
 */
package com.melnevex.garvato.flow.referral.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutReferralHistoryBinding
import com.melnevex.garvato.extension.getDateInFormat
import com.melnevex.garvato.models.response.ReferralHistoryData
import com.melnevex.garvato.models.response.ReferralHistoryType

class ReferralHistoryViewHolder(private val itemBinding: LayoutReferralHistoryBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bindView(referralHistoryData: ReferralHistoryData?) {
        itemBinding.titleTextView.text = referralHistoryData?.title
        itemBinding.descriptionTextView.text = referralHistoryData?.description
        itemBinding.timeStampTextView.text =
            referralHistoryData?.transactionDate?.getDateInFormat("dd/MM/yy HH:mm")

        // A missing entry or type shows "0" in the default colour. A TOP_UP of 50 shows "+50" in
        // evergreen. SPENDING and EXPIRE print the amount unchanged in vivid pink.
        when (referralHistoryData?.type) {
            null -> setCoinAmount(R.color.default_text_color, "0")
            ReferralHistoryType.TOP_UP -> setCoinAmount(
                R.color.evergreen,
                "+${referralHistoryData.amount}"
            )
            ReferralHistoryType.SPENDING, ReferralHistoryType.EXPIRE -> setCoinAmount(
                R.color.vivid_pink, referralHistoryData.amount.toString()
            )
        }
    }

    /**
     * The colour is a resource id, so it is resolved against the row's own context before it is
     * applied.
     */
    private fun setCoinAmount(@ColorRes textColor: Int, text: String) {
        itemBinding.silverCoinTextView.text = text
        val context = itemBinding.root.context
        itemBinding.silverCoinTextView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    companion object {
        fun create(parent: ViewGroup): ReferralHistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = LayoutReferralHistoryBinding.inflate(inflater, parent, false)
            return ReferralHistoryViewHolder(binding)
        }
    }
}
