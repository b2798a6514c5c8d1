/*
 * After a rating is sent successfully, asks the holder's adapter to rebind the holder's current
 * position so the item redraws.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.review

import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog

class ReviewRatingListener(private val holder: PriceRequestReviewChatItemViewHolder) :
    RatingOfferFragmentDialog.RatingListener {
    override fun onSendRatingSuccess(rating: Float, comment: String) {
        holder.chatAdapter2?.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
