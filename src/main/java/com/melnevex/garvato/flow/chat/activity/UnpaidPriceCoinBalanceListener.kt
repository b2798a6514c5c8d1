/*
 * Decides, once the user's coin balance is known, whether the tip requested in a chat message can
 * be paid or the user must first add coins.
 */
package com.melnevex.garvato.flow.chat.activity

import android.app.Dialog
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance

class UnpaidPriceCoinBalanceListener(
    private val model: ChatModel,
    private val activity: ChatActivity,
    private val callback: AcceptPayCoinCallback,
    private val dialog: Dialog
) : CoinBalanceListener {

    override fun onRequestCoinFinish(resultCoinBalance: ResultCoinBalance) {
        val balance = resultCoinBalance.data.spendableBalance
        // Only the spendable balance counts. For example, 50 against an amount of 80 opens the
        // add-coin screen, while 80 against 80 is enough and the payment is tracked and accepted.
        if (balance < model.tipsAttachment.amount) {
            activity.gotoAddCoin()
        } else {
            Trackers.getGaTracker()?.trackChatDirectOfferUserPaidEvent(activity.chatRoomId, model.tipsAttachment.amount)
            activity.onAcceptRequestCoin(model, callback)
        }
        // The dialog closes on both paths, after the chosen action has been started.
        dialog.dismiss()
    }
}
