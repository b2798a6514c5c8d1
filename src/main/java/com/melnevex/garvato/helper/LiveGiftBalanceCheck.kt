/*
 * Decides, once the SignalR service data arrives, whether a gift can go out. With a connected hub
 * and an attached live, it sends one gift when the price fits the spendable balance. If the price
 * does not fit, it reports failure to the listener and opens an add-coin dialog naming the gift
 * and price. With no connected hub, it reports failure and shows an error dialog whose OK action
 * is a SignalRDisconnectDialogCallback on the same helper.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

class LiveGiftBalanceCheck(private val viewerHelper: LiveSuggestViewerHelper,
                           private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener,
                           private val gift: GiftModel,
                           private val balance: ResultCoinBalance) : (SignalRServiceData) -> Unit {

    override fun invoke(signalData: SignalRServiceData) {
        // A missing binder, service or hub counts as disconnected.
        val isConnected = signalData.serviceLocalBinder?.service?.hub?.isHubConnected ?: false
        val callback = listener

        viewerHelper.apply {
            if (isConnected) {
                // Nothing to do while no live is attached
                if (liveModel != null) {
                    // Equal price and balance is enough: a price of 50 with 50 spendable sends,
                    // while 51 falls to the failure branch. The quantity sent is fixed at 1.
                    if (gift.price <= balance.data.spendableBalance) sendGift(liveModel?.id ?: 0, 1, gift, callback)
                    else {
                        // The listener hears of the failure before the add-coin dialog is built,
                        // so its views can be reset whatever the dialog does.
                        callback.onSendGiftFail()
                        val message = context?.resources?.getString(R.string.gift_coin_not_enough) +
                                " 1 ${gift.name} ${context?.resources?.getString(R.string.price)} ${gift.price} ${context?.resources?.getString(R.string.coin)}"
                        GarvatoDialogController(context!!).showDialogAddCoin(message, "live_gift", null, null)
                    }
                }

            } else {
                callback.onSendGiftFail()
                val dialog = GarvatoDialogController(context!!)
                dialog.showSimpleDialog(DialogDetailModel().apply {
                    dialogType = GarvatoDialogType.ERROR
                    titleResource = R.string.signalr_connection_problem
                    contentResource = R.string.gift_signalr_disconnect
                    positiveText = context?.resources?.getString(R.string.ok)
                    positiveCallback = SignalRDisconnectDialogCallback(viewerHelper)
                })
            }
        }
    }
}
