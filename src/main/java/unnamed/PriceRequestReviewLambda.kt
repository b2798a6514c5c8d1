/*
 * When run, looks up the offer price record tied to the holder's chat tips attachment and hands it
 * to the adapter's chat view listener. Offers that already have a review open their detail view.
 * Other offers start a review with a rating listener built around the holder. Any missing link
 * along the way ends the call without action.
 */
package unnamed

import com.melnevex.garvato.flow.chat.model.TipsAttachmentModel
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.PriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.ReviewRatingListener
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import kotlinx.coroutines.CoroutineScope

class PriceRequestReviewLambda(private val holder: PriceRequestReviewChatItemViewHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stops here when the holder has no chat model or that model has no tips attachment.
        val tipsAttachModel: TipsAttachmentModel = holder.chatModel?.tipsAttachment ?: return
        val offerPriceModel: OfferPriceModel? =
            holder.chatAdapter2?.dataDelegate?.getOfferPriceModel(tipsAttachModel.id) ?: return
        if (offerPriceModel != null) {
            if (offerPriceModel.review != null) {
                holder.chatAdapter2?.chatViewListener?.onViewOfferDetail(offerPriceModel.id)
            } else {
                holder.chatAdapter2?.chatViewListener?.onReviewOfferClick(
                    offerPriceModel.id,
                    ReviewRatingListener(
                        holder
                    )
                )
            }
        }
    }
}
