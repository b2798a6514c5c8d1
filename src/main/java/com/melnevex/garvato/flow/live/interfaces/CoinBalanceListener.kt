/*
 * Callback that hands a finished coin-balance request's result to its listener.
 */
package com.melnevex.garvato.flow.live.interfaces

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance

interface CoinBalanceListener {
    fun onRequestCoinFinish(resultCoinBalance: ResultCoinBalance)
}
