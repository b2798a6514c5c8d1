/*
 * Handles confirmation in the end-offer dialog: it asks the chat listener to end the offer by id
 * and amount, hides the banner on success, and ignores errors.
 */
package com.melnevex.garvato.flow.chat

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.chat.interfaces.callbacks.CompleteOfferCoinCallback
import com.melnevex.garvato.flow.live.model.OfferPriceModel

internal class EndOfferDialogCallback(
    val chatView: ChatView,
    val offerPriceModel: OfferPriceModel
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        chatView.chatViewListener?.onEndingOfferClick(
            offerPriceModel.id,
            offerPriceModel.amount,
            object : CompleteOfferCoinCallback {
                override fun onSuccess() {
                    chatView.enableOfferStatus(false)
                }

                override fun onRequestError(e: Throwable) {

                }

            })
        // The dialog closes immediately, without waiting for the listener's result.
        dialog.dismiss()
    }
}
