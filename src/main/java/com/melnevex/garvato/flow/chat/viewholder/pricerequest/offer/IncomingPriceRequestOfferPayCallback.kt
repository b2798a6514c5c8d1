/*
 * Pay callback for an incoming offer row: after a successful payment it asks the adapter to redraw
 * that row, and it ignores request errors.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer

import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback

class IncomingPriceRequestOfferPayCallback(private val viewHolder: IncomingPriceRequestOfferChatItemViewHolder) :
    AcceptPayCoinCallback {

    override fun onPaySuccess() {
        viewHolder.chatAdapter2?.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    override fun onRequestError(e: Throwable) {
        // Do nothing.
    }
}
