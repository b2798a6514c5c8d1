/*
 * Reacts to the outcome of a coin check. When payment is possible it subscribes to the
 * coin-balance stream, flat-maps each balance into a PointModel stream, and hands the points, with
 * the stored balance, to the listener through BalanceObserver. Blacklisted payment shows the
 * unavailable-payment dialog, and errors show the error dialog.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import unnamed.CoinBalanceHandler
import unnamed.SwitchMapFunction

internal class UserBalanceCheckingListener(
    private val activity: ArticleDetailActivity,
    private val listener: ArticleDetailActivity.UserBalanceListener,
    ) : CoinCheckingListener {


    override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {

        // Holds the coin balance so it can be handed to the listener with the point result
        val balanceRef: Ref.ObjectRef<Any> = Ref.ObjectRef()
        // The reference starts with an empty ResultCoinBalance, so it is never null when
        // BalanceObserver casts it.
        balanceRef.element = ResultCoinBalance()

        // Because observeOn comes before flatMap, the mapping function runs on the main thread,
        // while the IO scheduler applies to subscribing to the source. CoinBalanceHandler gets the
        // same reference object that BalanceObserver later reads.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                SwitchMapFunction(3,
                    CoinBalanceHandler(balanceRef as Ref.ObjectRef<ResultCoinBalance?>) as Function1<Any?, Any?>
                ) as io.reactivex.functions.Function<ResultCoinBalance, io.reactivex.ObservableSource<PointModel>>
            ).subscribe(BalanceObserver(activity, listener, balanceRef))
    }

    override fun onBlacklistPayment() {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
