/*
 * Receives the result of a coin-request status check started from ChatInfoObserver and, on
 * success, turns on the chat view's offer-status area and fills it with the returned offer price.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestCoinStatusCallback
import com.melnevex.garvato.flow.live.model.OfferPriceModel

class ChatInfoOfferStatusCallback (
    private val activity: ChatActivity
): RequestCoinStatusCallback {
    override fun onRequestFinish(offerPriceModel: OfferPriceModel) {
        activity.binding.chatView.enableOfferStatus(true)
        activity.binding.chatView.setOfferStatusInfo(offerPriceModel)
    }

    override fun onRequestError(e: Throwable) {
        // Do not show error
    }
}
