/*
 * Shows an incoming price-request review message in the chat list. The overridden properties give
 * the inherited holder the profile, date separator, section and status sub-layouts from this
 * item's binding. setOfferPriceInfo takes a possibly null offer price model, sets the review
 * button label and wires its click to onReviewOffer. Instances come from create.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingPriceRequestReviewBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatPriceRequestSectionBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder
import com.melnevex.garvato.flow.live.model.OfferPriceModel

class IncomingPriceRequestReviewChatItemViewHolder(private val binding: ItemChatIncomingPriceRequestReviewBinding) :
    PriceRequestReviewChatItemViewHolder(
        binding.root
    ), IncomingChatItemViewHolder {

    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = binding.chatUserProfileLayout

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout

    override val sectionLayoutBinding: LayoutChatPriceRequestSectionBinding
        get() = binding.chatPriceRequestSectionLayout

    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = binding.chatStatusLayout

    override fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?) {
        // A null model and a model without a review both count as not yet reviewed.
        val review = offerPriceModel?.review

        // The label shows the "review" string while no review exists and the "read" string once
        // one does.
        binding.chatPriceRequestReviewLayout.priceRequestReviewLabel.text =
            context.getString(if (review == null) R.string.review else R.string.read)

        // Holders are reused across binds, so the click listener is attached only on the first
        // call. onReviewOffer reads chatModel when clicked, so the single listener still acts on
        // whatever item is bound at that time.
        if (binding.chatPriceRequestReviewLayout.root.hasOnClickListeners()) return

        binding.chatPriceRequestReviewLayout.root.setOnClickListener {
            onReviewOffer()
        }
    }

    companion object {
        fun create(parent: ViewGroup): IncomingPriceRequestReviewChatItemViewHolder {
            // The parent is passed so layout params resolve, but attachToRoot is false because
            // RecyclerView attaches item views itself.
            val binding = ItemChatIncomingPriceRequestReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IncomingPriceRequestReviewChatItemViewHolder(binding)
        }
    }
}
