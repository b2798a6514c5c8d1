/*
 * Handles a tap on an incoming price-request offer. It does nothing unless the chat item, its tips
 * attachment, the adapter and the offer model are all present and the offer's status equals
 * NOT_PAID.
 */
package unnamed

import com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer.IncomingPriceRequestOfferChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer.IncomingPriceRequestOfferPayCallback
import com.melnevex.garvato.services.model.enums.OfferPriceStatus

suspend fun IncomingPriceRequestOfferChatItemViewHolder.unpaidPriceRequestClickAction() {
    val item = chatModel ?: return;
    val attachment = item.tipsAttachment ?: return
    chatAdapter2?.let {
        val offer = it.dataDelegate?.getOfferPriceModel(attachment.id)
        if (offer != null) {
            if (offer.status == OfferPriceStatus.NOT_PAID.value) {
                val listener = chatAdapter2?.chatViewListener
                // The callback wraps this view holder so the pay flow can act on it.
                listener?.onUnpaidPriceRequestClick(item, IncomingPriceRequestOfferPayCallback(this))
            }
        }
    }
}
