/*
 * When the countdown ends, it shows the expired-sale dialog and reloads the list from that
 * dialog's callback.
 */
package com.melnevex.garvato.flow.fortune.flashsale.activity

import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener

class FlashSaleCountDownListener(private val activity: FlashSaleServiceListActivity) : CountDownViewListener {
    override fun onCountDownFinish() {
        activity.showExpireFlashSale {
            activity.viewModel.refreshData()
        }
    }
}
