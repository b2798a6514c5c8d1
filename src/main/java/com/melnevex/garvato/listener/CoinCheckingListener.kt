/*
 * Callbacks for a coin check: payment is available, with a balance Observable; payment is
 * blacklisted; or an error occurred.
 */
package com.melnevex.garvato.listener

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import io.reactivex.Observable

interface CoinCheckingListener {

    fun onAvailablePayment(observable: Observable<ResultCoinBalance>)

    fun onBlacklistPayment()

    fun onError(e: Throwable)
}
