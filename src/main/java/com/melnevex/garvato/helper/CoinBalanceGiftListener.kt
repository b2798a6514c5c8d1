/*
 * Receives the coin balance for one chosen gift and passes it on to a LiveGiftBalanceCheck,
 * together with the helper, the gift and the UI listener, through the app's SignalR service
 * LiveData.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.observeOnce
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance

class CoinBalanceGiftListener(
        private val helper: LiveSuggestViewerHelper,
        private val model: GiftModel,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : CoinBalanceListener {

    override fun onRequestCoinFinish(resultCoinBalance: ResultCoinBalance) {
        // Each balance result builds a new LiveGiftBalanceCheck bound to this gift and listener
        // and registers it with observeOnce; the balance decision happens in that observer, not
        // here.
        GarvaToApplication.getInstance()
                .getAppContext()
                .signalRServiceLiveData
                .observeOnce(LiveGiftBalanceCheck(
                        helper,
                        listener,
                        model,
                        resultCoinBalance))
    }
}
