/*
 * Shows an outgoing price-request review message in the chat list. It overrides the date
 * separator, section and status sub-layouts but no user profile layout. It also forces the
 * inherited skipLoadingOfferPriceModel flag to true. setOfferPriceInfo ignores the model it
 * receives: it writes the end-offer text followed by the adapter's chat title, and it wires the
 * detail row's click to onViewOfferDetail. Instances come from create.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatOutgoingPriceRequestReviewBinding
import com.melnevex.garvato.databinding.LayoutChatOutgoingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatPriceRequestSectionBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.viewholder.OutgoingChatItemViewHolder
import com.melnevex.garvato.flow.live.model.OfferPriceModel

class OutgoingPriceRequestReviewChatItemViewHolder(private val binding: ItemChatOutgoingPriceRequestReviewBinding) :
    PriceRequestReviewChatItemViewHolder(
        binding.root
    ), OutgoingChatItemViewHolder {

    /**
     * Outgoing items always report true here, while the incoming holder keeps the inherited value.
     */
    override val skipLoadingOfferPriceModel: Boolean
        get() = true

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout

    override val sectionLayoutBinding: LayoutChatPriceRequestSectionBinding
        get() = binding.chatPriceRequestSectionLayout

    override val sentStatusLayoutBinding: LayoutChatOutgoingStatusBinding
        get() = binding.chatStatusLayout

    override fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?) {
        // The text joins the end_offer_with string and the chat title with one space, and it does
        // not depend on offerPriceModel.
        binding.chatPriceRequestDetailLayout.priceRequestDetailTextView.text = String.format(
            "%s %s",
            context.getString(R.string.end_offer_with),
            chatAdapter2?.chatTitle
        )
        // The listener is attached once per reused holder. onViewOfferDetail reads chatModel at
        // click time, so the listener stays valid after later binds.
        if (!binding.chatPriceRequestDetailLayout.root.hasOnClickListeners()) {
            binding.chatPriceRequestDetailLayout.root.setOnClickListener {
                onViewOfferDetail()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): OutgoingPriceRequestReviewChatItemViewHolder {
            val binding = ItemChatOutgoingPriceRequestReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OutgoingPriceRequestReviewChatItemViewHolder(binding)
        }
    }
}
