package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.CoinCheckingListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Chooses a coin or point balance check once payment is allowed.
 */
class AskQuestionCoinCheckingListener(private val activity: AskQuestionActivity) : CoinCheckingListener
{
    override fun onError(throwable: Throwable)
    {
        DialogHelper.showErrorDialog(activity, throwable, null)
    }

    override fun onBlacklistPayment()
    {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onAvailablePayment(balance: Observable<ResultCoinBalance>)
    {
        // Without showReward the supplied coin balance is used. Otherwise it is ignored and points
        // are fetched from the user context. Results arrive on the main thread because the
        // observers touch views.
        if (!activity.showReward)
        {
            balance.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AskQuestionCoinBalanceObserver(activity))
        }
        else
        {
            GarvaToApplication.getInstance().appContext.userContext.point
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AskQuestionPointBalanceObserver(activity))
        }
    }
}
