/*
 * Reports the result of ChatViewListener.onEndingOfferClick: success, or the Throwable.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

interface CompleteOfferCoinCallback {
    fun onSuccess()
    fun onRequestError(e: Throwable)
}
