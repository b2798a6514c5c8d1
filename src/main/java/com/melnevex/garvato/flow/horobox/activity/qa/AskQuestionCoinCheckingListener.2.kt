package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Result of the coin check. When payment is allowed, it loads the ticket balance on an IO thread
 * and hands it to AskQuestionBalanceObserver on the main thread.
 */
internal class AskQuestionCoinCheckingListener(private val activity: AskQuestionActivity, private val confirmMode: Boolean) : CoinCheckingListener {

    override fun onAvailablePayment(observable: Observable<ResultCoinBalance>) {
        GarvaToApplication.instance.appContext.userContext.ticketBalance
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AskQuestionBalanceObserver(activity, confirmMode))
    }

    /**
     * Blacklisted payment only shows a dialog and loads nothing.
     */
    override fun onBlacklistPayment() {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
