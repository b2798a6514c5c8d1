/*
 * Checks the user's coin balance against the question's price before sending goes on. onSubscribe
 * ties the subscription to the activity's disposable container and shows the loading dialog.
 * onNext either passes on to checkCanUploadImage, leaving that dialog open, or dismisses it,
 * offers an add-coin dialog and records the failure. onError dismisses the dialog, shows an error
 * dialog and records the send failure.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AskQuestionCoinBalanceObserver(private val activity: AskQuestionActivity) : Observer<ResultCoinBalance>
{
    override fun onComplete()
    {
    }

    override fun onSubscribe(d: Disposable)
    {
        activity.disposable.add(d)
        activity.loadingDialog?.show(activity.supportFragmentManager, "get balance")
        activity.loadingDialog?.setContent(activity.resources.getString(R.string.txt_wait_a_sec))
    }

    override fun onNext(resultCoin: ResultCoinBalance)
    {
        val spendableBalance = resultCoin.data.spendableBalance
        // A discount, when present, decides the price even if it carries no new price
        val price = activity.discountService?.run { this.newPrice ?: 0 } ?: activity.service?.getCurrentServicePrice() ?: 0
        // Example: a balance of 40 with a discount whose newPrice is 30 goes on, while a balance
        // of 40 with no discount and a service price of 50 stops here. A balance equal to the
        // price passes.
        if (spendableBalance < price)
        {
            activity.loadingDialog?.dismiss()
            val message = activity.resources.getString(R.string.your_coin_are_not_enough)

            val requiredCallback = AskQuestionAddCoinCallback(activity)
            GarvatoDialogController(activity).showDialogAddCoin(message, "service", requiredCallback, null)

            Trackers.gaTracker?.trackQuestionFailEvent(activity.service, activity.reference)
            Trackers.gaTracker?.trackQaCoinNotEnoughEvent(
                activity.service, resultCoin, activity.discountCode, activity.reference
            )
        }
        else
        {
            activity.checkCanUploadImage(activity.attachedImages)
        }
    }

    override fun onError(e: Throwable)
    {
        activity.loadingDialog?.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
        activity.trackQuestionSendFailure(e)
    }
}
