/*
 * Shared base for both review holders. bind runs the inherited binding and then fills the section
 * header from sectionLayoutBinding, which each subclass supplies. The two click handlers pass the
 * bound item's tips attachment id to the adapter's chat view listener.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.review

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutChatPriceRequestSectionBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.PriceRequestChatItemViewHolder
import com.melnevex.garvato.helper.DateTimeHelper
import kotlinx.coroutines.launch

abstract class PriceRequestReviewChatItemViewHolder(itemView: View) : PriceRequestChatItemViewHolder(itemView) {

    abstract val sectionLayoutBinding: LayoutChatPriceRequestSectionBinding

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        setEndSectionTime()
    }

    open fun onReviewOffer() {
        // The work runs in viewHolderScope. If the bound item has no tips attachment, the
        // coroutine ends without calling the listener.
        viewHolderScope.launch {
            val tipsAttachment = chatModel?.tipsAttachment ?: return@launch
            // refresh this item once the rating has been sent
            chatAdapter2?.chatViewListener?.onReviewOfferClick(
                tipsAttachment.id,
                ReviewRatingListener(this@PriceRequestReviewChatItemViewHolder)
            )
        }
    }

    open fun onViewOfferDetail() {
        chatModel?.tipsAttachment?.let { tips ->
            chatAdapter2?.chatViewListener?.onViewOfferDetail(tips.id)
        }
    }

    open fun setEndSectionTime() {
        // A missing send date is passed to the helper as an empty string. The pattern gives
        // hour:minute, then day.month and a two-digit year.
        val sendDate = chatModel?.sendDate ?: ""
        sectionLayoutBinding.sectionTitleTextView.text = context.getString(R.string.end_offer_flow)
        sectionLayoutBinding.offerTimeTextView.text =
            DateTimeHelper.getDateInFormat(
                sendDate, "HH:mm | dd.MM.yy"
            )
    }
}
