/*
 * Reacts to the outcome of a coin payment check. When payment is available, the balance request
 * runs on the io scheduler and its result reaches CoinBalanceObserver on the main thread. A
 * blacklisted account or a failed check shows a dialog on the activity instead.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CoinBalanceCheckingListener(private val activity: MainActivity) : CoinCheckingListener {

    override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CoinBalanceObserver(activity))
    }

    override fun onBlacklistPayment() {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
