/*
 * Follows one unlock request for an article. Subscribing shows a loading view, and a 200 or 204
 * reloads the article and records the unlock. A refusal for lack of balance is detected by HTTP
 * 400 or the server's message. It leads to an add-points or add-coins dialog, chosen by
 * payWithPoint and handed the still-open payment dialog.
 */
package com.melnevex.garvato.flow.article

import android.app.Dialog
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class UnlockArticleObserver(
        private val activity: ArticleDetailActivity,
        private val fallbackPrice: Int,
        private val payWithPoint: Boolean,
        private val dialog: Dialog,
        private val price: Int
) : Observer<Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        // Shown under the tag requestUnlockArticle; onNext and onError both dismiss it.
        activity.loadingView.show(activity.supportFragmentManager, "requestUnlockArticle")
        activity.loadingView.setContent(activity.resources.getString(R.string.txt_wait_a_sec))
    }

    override fun onNext(it: Response) {
        activity.loadingView.dismiss()
        // The payment dialog closes on any response, even a code that triggers no reload.
        dialog.dismiss()
        if (it.code == ResponseCode.SUCCESS_200.value ||
                it.code == ResponseCode.SUCCESS_204.value) {
            // Reloading with fallbackPrice is how the unlocked content appears; the same value is
            // the first tracking argument.
            activity.requestArticlesById(fallbackPrice)
            Trackers.gaTracker?.trackArticleUnlockEvent(fallbackPrice, if (payWithPoint) "point" else "coin", price)
        }
    }

    override fun onError(e: Throwable) {
        activity.loadingView.dismiss()
        // Throwables that are not ANError only dismiss the loading view.
        if (e is ANError) {
            // Either a 400 status or the balance message counts as not enough balance.
            if (e.response?.code == 400 || e.message?.contains("User balance doesn't enough") == true) {
                val garvatoDialogController = GarvatoDialogController(activity)
                if (payWithPoint) {
                    // Balances come from the values PayArticleBalanceListener stored on the
                    // activity, with 0 when absent.
                    Trackers.gaTracker?.trackPointNotEnoughEvent(activity.pointBalance?.balance
                            ?: 0, activity.shortArticle?.keyPrice ?: 0, "article")
                    garvatoDialogController.showDialogAddPoint(activity.resources.getString(R.string.not_enough_point),
                            AddPointDialogCallback(activity, dialog), null)
                } else {
                    Trackers.gaTracker?.trackCoinNotEnoughEvent(activity.coinBalance?.data?.spendableBalance
                            ?: 0, activity.shortArticle?.price ?: 0, "article")
                    garvatoDialogController.showDialogAddCoin(activity.resources.getString(R.string.unlock_article_coin_enough),
                            "article", AddCoinDialogCallback(activity, dialog), null)
                }
            } else {
                // Any other ANError goes to the shared dialog that picks its message by error
                // code.
                GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
            }
        }
    }
}
