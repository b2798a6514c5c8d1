/*
 * Opens the unlock dialog for an article once the user's coin and point balances have been
 * fetched. The balances are first stored on the activity, where UnlockArticleObserver later reads
 * them for its not-enough-balance tracking. Each dialog button gets its own callback: pay with
 * coins, pay with points, top up coins or points in another screen, or leave the article. Only the
 * point cost shown changes with whether points are disabled.
 */
package com.melnevex.garvato.flow.article

import android.app.Dialog
import android.content.Intent
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.PaymentDialogBuilder
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType

class PayArticleBalanceListener(
        private val activity: ArticleDetailActivity,
        private val articleModel: ShortArticleModel,
        private val price: Int
) : ArticleDetailActivity.UserBalanceListener {
    override fun onRequestUserBalanceFinish(resultCoinBalance: ResultCoinBalance, resultPointBalance: PointModel) {
        // Stored before any dialog shows, so a later refused payment can report these balances.
        activity.coinBalance = resultCoinBalance
        activity.pointBalance = resultPointBalance

        val garvatoDialogController = GarvatoDialogController(activity)

        val payWithCoinCallback = object : PaymentDialogBuilder.ButtonRoundedCallback {
            override fun onClick(dialog: Dialog) {
                // The coin path passes false as the point flag and sends the price given to this
                // listener.
                activity.requestUnlockArticle(activity.articleId, false, dialog, price)
            }
        }

        val payWithPointCallback = object : PaymentDialogBuilder.ButtonRoundedCallback {
            override fun onClick(dialog: Dialog) {
                // Point unlock goes ahead only when the email check returns true; this callback
                // does not dismiss the dialog otherwise.
                if (VerifyEmailController(
                                activity, activity.disposable
                        ).checkIsEmailVerify(FeatureVerifyEmailType.ReadCoinOnly)) {
                    activity.requestUnlockArticle(activity.articleId, true, dialog, articleModel.keyPrice)
                }
            }
        }

        val addCoinCallback = object : PaymentDialogBuilder.ButtonRoundedCallback {
            override fun onClick(dialog: Dialog) {
                // Opens the coin top-up screen tagged with the article feature; its result returns
                // to the activity under request code 432.
                Intent(activity, PortuneActivity::class.java)
                        .apply { putExtra("portune_feature", "article") }
                        .also { activity.startActivityForResult(it, 432) }

                // The payment dialog is closed once the top-up screen has been launched.
                dialog.dismiss()
            }
        }

        val addPointCallback = object : PaymentDialogBuilder.ButtonRoundedCallback {
            override fun onClick(dialog: Dialog) {
                // Point top-up goes to the achievement screen, with its result delivered under
                // request code 433.
                activity.startActivityForResult(
                        Intent(activity, AchievementActivity::class.java),
                        433
                )

                dialog.dismiss()
            }
        }

        val closeCallback = object : PaymentDialogBuilder.ButtonRoundedCallback {
            override fun onClick(dialog: Dialog) {
                // Closing leaves the article through the activity's back handling, not just the
                // dialog.
                activity.onBackPressed()
            }
        }

        // With points disabled, the dialog gets a point cost of 0; the five callbacks are the same
        // in both branches.
        if (activity.pointDisabled) {
            garvatoDialogController.showDialogUnlock(
                    title = R.string.unlock_article_to_read,
                    content = R.string.unlock_article_with,
                    point = 0,
                    coin = articleModel.price,
                    pointBalance = resultPointBalance.balance,
                    coinBalance = resultCoinBalance.data.spendableBalance,

                    positiveCallback = payWithCoinCallback,
                    negativeCallback = payWithPointCallback,
                    addPointCallback = addPointCallback,
                    addCoinCallback = addCoinCallback,
                    closeCallback = closeCallback
            )
        } else {
            // Here the point cost shown is the article's keyPrice, the same value sent when paying
            // with points.
            garvatoDialogController.showDialogUnlock(
                    title = R.string.unlock_article_to_read,
                    content = R.string.unlock_article_with,
                    point = articleModel.keyPrice,
                    coin = articleModel.price,
                    pointBalance = resultPointBalance.balance,
                    coinBalance = resultCoinBalance.data.spendableBalance,

                    positiveCallback = payWithCoinCallback,
                    negativeCallback = payWithPointCallback,
                    addPointCallback = addPointCallback,
                    addCoinCallback = addCoinCallback,
                    closeCallback = closeCallback
            )
        }
    }
}
