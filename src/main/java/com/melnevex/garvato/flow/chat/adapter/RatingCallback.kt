/*
 * Once a rating for an offer has been sent, marks the incoming row's review status as read and
 * rewires its review action to open offer details for the stored model.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.viewbinding.ViewBinding

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog
import com.melnevex.garvato.flow.live.model.OfferPriceModel

import unnamed.ChatOfferDetailClickListener

class RatingCallback(
    private val binding: ViewBinding,
    private val adapter: ChatAdapter,
    private val model: OfferPriceModel
) : RatingOfferFragmentDialog.RatingListener {

    /**
     * The rating and comment are not used here; the cast requires an ItemChatIncomingBinding.
     */
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        (binding as ItemChatIncomingBinding).incChatOfferReviewView.txtStatusOfferReview.text =
            adapter.context.resources.getString(R.string.read)
        binding.incChatOfferReviewView.groupActionReviewOffer.setOnClickListener(
            ChatOfferDetailClickListener(adapter, model, 1)
        )
    }
}
