/*
 * Decides whether a tip can be sent once the coin balance arrives. If the spendable coins are less
 * than the price, it logs a tracking event and sends the user to top up. Otherwise it sends the
 * tips with the activity's cached chat info, and fetches that info first when none is cached.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import unnamed.ChatInfoCallback2

class AddAttachTipsCoinListener(
    private val price: Int,
    private val activity: ChatActivity,
    private val tips: String
) : CoinBalanceListener {
    override fun onRequestCoinFinish(resultCoinBalance: ResultCoinBalance) {
        val spendableCoin = resultCoinBalance.data.spendableBalance
        // A balance equal to the price passes, so 50 spendable coins with a price of 50 sends the
        // tip.
        if (spendableCoin < price) {
            Trackers.gaTracker?.trackCoinNotEnoughEvent(spendableCoin, price, "tip")
            activity.gotoAddCoin()
        } else {
            activity.chatInfoModel
                ?.let {
                    activity.onSendTips(it, tips, null)
                }
                ?: run {
                    // No cached chat info yet: request it first, then send the tips
                    activity.requestChatInfo(
                        activity.chatRoomId,
                        false,
                        object : ChatInfoCallback2 {
                            override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel) {
                                activity.onSendTips(chatInfoModel, tips, null)
                            }
                        }
                    )
                }
        }
    }
}
