/*
 * Delivers the fetched OfferPriceModel, or the request's Throwable, to callers of
 * onCheckRequestCoinStatus.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

import com.melnevex.garvato.flow.live.model.OfferPriceModel

interface RequestCoinStatusCallback {
    fun onRequestFinish(offerPriceModel: OfferPriceModel)
    fun onRequestError(e: Throwable)
}
