/*
 * Shows a price-request offer that the current user sent, with only the requested amount from the
 * model's tips attachment and no status label. It gives its date and status sub-layouts to the
 * outgoing-item interface and turns off the bubble-colour hook.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatOutgoingPriceRequestOfferBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.helper.NumberFormatHelper

class OutgoingPriceRequestOfferChatItemViewHolder(private val binding: ItemChatOutgoingPriceRequestOfferBinding) :
    PriceRequestOfferChatItemViewHolder(binding.root), OutgoingChatItemViewHolder {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout
    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = binding.chatStatusLayout

    /**
     * Set to true here, while the incoming holder keeps the inherited value.
     */
    override val skipLoadingOfferPriceModel: Boolean = true

    /**
     * The offerPriceModel argument is ignored; the text comes from the bound chatModel, and a
     * missing attachment or amount shows 0.
     */
    override fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?) {
        val tipsAttachment = chatModel?.tipsAttachment

        binding.chatPriceRequestAttachmentLayout.apply {
            tipMessageTextView.text = context.getString(R.string.request_price)
            tipPriceTextView.text = NumberFormatHelper.getNumberWithComma(tipsAttachment?.amount ?: 0)
        }
    }

    /**
     * Empty, like the base default, so no colour is applied to outgoing offer bubbles.
     */
    override fun setBubbleColor() {}

    companion object {

        fun create(parent: ViewGroup): OutgoingPriceRequestOfferChatItemViewHolder {
            val binding = ItemChatOutgoingPriceRequestOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutgoingPriceRequestOfferChatItemViewHolder(binding)
        }
    }
}
