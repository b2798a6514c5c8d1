/*
 * Puts the spendable balance from a coin balance result into the drawer list and adds the
 * subscription to the activity's disposable container.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CoinBalanceObserver(private val activity: MainActivity) : Observer<ResultCoinBalance> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(resultCoinBalance: ResultCoinBalance) {
        val data = resultCoinBalance.data
        // When the drawer adapter is null the balance is dropped, and errors are ignored, so the
        // drawer keeps whatever it showed before.
        activity.drawerListAdapter?.setCurrentCoin(data.spendableBalance)
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
