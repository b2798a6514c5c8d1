/*
 * Handles the three outcomes of a payment availability check for a gift. An allowed payment
 * supplies an observable of the coin balance; a blacklisted payment or an error ends the send. The
 * balance request runs on the IO scheduler and is observed on the main thread. Its subscription
 * joins the helper's shared CompositeDisposable, and a balance result goes on to the
 * CoinBalanceListener. Each failure path calls onSendGiftFail so the listener can restore its UI.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CoinCheckingHandler(
        private val helper: LiveSuggestViewerHelper,
        private val coinListener: CoinBalanceListener,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : CoinCheckingListener {

    override fun onAvailablePayment(
            observable: Observable<ResultCoinBalance>) {

        // Subscribing here starts the balance request; main-thread observation is needed because
        // the callbacks show dialogs and touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResultCoinBalance> {
                    override fun onSubscribe(d: Disposable) {
                        // disposables stays null until showSuggestBottomSheet runs, and in that
                        // case the subscription is not tracked.
                        helper.disposables?.add(d)
                    }

                    override fun onNext(resultCoinBalance: ResultCoinBalance) {
                        coinListener.onRequestCoinFinish(resultCoinBalance)
                    }

                    override fun onError(e: Throwable) {
                        // Without a helper context the dialog is skipped, but the failure is still
                        // reported on the next line.
                        helper.context?.let { DialogHelper.showErrorDialog(it, e, null) }
                        listener.onSendGiftFail()
                    }

                    // A single balance value is all that is used, so completion needs no action.
                    override fun onComplete() {
                        // left blank intentionally.
                    }
                })

    }

    override fun onBlacklistPayment() {
        listener.onSendGiftFail()
        helper.context?.let { DialogHelper.showDialogUnavailablePayment(it) }
    }

    override fun onError(e: Throwable) {
        listener.onSendGiftFail()
        helper.context?.let {
            DialogHelper.showErrorDialog(it, e, null)
        }
    }
}
