/*
 * Handles the result of a coin-payment availability check. When payment is available, it
 * subscribes to the supplied balance Observable, runs the request on the IO scheduler and delivers
 * the result on the main thread to the optional balance listener. When payment is blacklisted, it
 * shows an unavailable-payment dialog. Failures are logged and recorded to Crashlytics.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.live.interfaces.CoinBalanceListener
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CoinBalanceCheckingListener(
    private val activity: ChatActivity,
    private val listener: CoinBalanceListener?
) : CoinCheckingListener {
    override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<ResultCoinBalance> {

            override fun onSubscribe(d: Disposable) {
                // Adding the subscription to the activity's container means the request is
                // disposed along with the activity.
                activity.disposable.add(d)
            }

            override fun onNext(resultCoinBalance: ResultCoinBalance) {
                listener?.onRequestCoinFinish(resultCoinBalance)
            }

            // Errors from the balance stream go through the same Crashlytics logging as errors
            // from the check itself.
            override fun onError(e: Throwable) = this@CoinBalanceCheckingListener.onError(e)

            override fun onComplete() = Unit
        })
    }

    override fun onBlacklistPayment() {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onError(e: Throwable) {
        Firebase.crashlytics.apply {
            log("Failed to get coin balance")
            recordException(e)
        }
    }
}
