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
 * Given a confirmMode: result of the coin check. When payment is allowed, it loads the ticket
 * balance on an IO thread and hands it to AskQuestionBalanceObserver on the main thread.
 */
class AskQuestionCoinCheckingListener(private val activity: AskQuestionActivity, private val confirmMode: Boolean? = null) : CoinCheckingListener
{
    override fun onError(throwable: Throwable)
    {
        DialogHelper.showErrorDialog(activity, throwable, null)
    }

    /**
     * Blacklisted payment only shows a dialog and loads nothing.
     */
    override fun onBlacklistPayment()
    {
        DialogHelper.showDialogUnavailablePayment(activity)
    }

    override fun onAvailablePayment(balance: Observable<ResultCoinBalance>)
    {
        if (confirmMode != null)
        {
            GarvaToApplication.instance.appContext.userContext.ticketBalance
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AskQuestionBalanceObserver(activity, confirmMode))
            return
        }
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
