/*
 * Shows a price-request section header with a fixed title and the message's send time. The offer
 * price loaded by the base class is not used here.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatPriceRequestSectionBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.helper.DateTimeHelper

class PriceRequestSectionChatItemViewHolder(val priceRequestSectionBinding: ItemChatPriceRequestSectionBinding) :
    PriceRequestChatItemViewHolder(priceRequestSectionBinding.root) {
    /**
     * The section shows no price data, so whatever the load delivers is dropped.
     */
    override fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?) {
        // Do nothing on purpose
    }

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding get() {
        return priceRequestSectionBinding.chatDateSeparatorLayout
    }

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // Reads the model that the base bind stored. A null send date is passed on as an empty
        // string.
        val sendDate = this.chatModel?.sendDate.orEmpty()
        priceRequestSectionBinding.chatPriceRequestSectionLayout.run {
            // The title is always the same string resource, whatever the model holds.
            sectionTitleTextView.setText(context.getString(R.string.start_offer_flow))
            offerTimeTextView.setText(DateTimeHelper.getDateInFormat(sendDate, UpcomingDateTimeFormat))
        }
    }

    companion object {
        /**
         * The time comes first, then a literal " | ", then the date. The pattern is handed to
         * DateTimeHelper.getDateInFormat.
         */
        private const val UpcomingDateTimeFormat = "HH:mm | dd.MM.YY"

        fun create(parent: ViewGroup): PriceRequestSectionChatItemViewHolder {
            val priceRequestSectionBinding =
                ItemChatPriceRequestSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PriceRequestSectionChatItemViewHolder(priceRequestSectionBinding)
        }
    }
}
