/*
 * Handles the reply to a claimDailyLoginReward request and drives the claim button through it. On
 * subscribe, the button is greyed out and disabled and the progress bar is shown. On success, the
 * adapter is updated via checkLogin, the listener gets the returned model together with the view's
 * current rewardsModel, and the claim is tracked. On error, a warning dialog is shown and the
 * button is enabled again.
 */
package com.melnevex.garvato.flow.achievement.ui

import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat

class ClaimDailyLoginRewardObserver(private val view: AchievementDailyLoginView) : Observer<DailyLoginModel> {

    override fun onSubscribe(d: Disposable) {
        view.disposables.addAll(d)
        view.binding.progressBar.visibility = View.VISIBLE
        view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
        // Disabling the button stops a second claim while this one is in flight.
        view.binding.txtGetPoint.isEnabled = false
    }

    override fun onNext(dailyLoginModel: DailyLoginModel) {
        view.binding.progressBar.visibility = View.GONE
        view.adapter?.checkLogin()
        view.listener?.onClaimLoginReward(dailyLoginModel, view.rewardsModel)

        // The button is enabled again only when the returned model reports todayClaimed as false.
        if (!dailyLoginModel.todayClaimed) {
            view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_red_pink_rounded_corners_20dp)
            view.binding.txtGetPoint.isEnabled = true
        } else {
            view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
            view.binding.txtGetPoint.isEnabled = false
        }
        view.binding.txtGetPoint.text = view.context.getString(R.string.already_received)

        Trackers.gaTracker?.trackDailyLoginClaimEvent(dailyLoginModel, view.rewardsModel)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        view.binding.progressBar.visibility = View.GONE

        val controller = GarvatoDialogController(view.context)
        controller.showDialogAdMob(R.drawable.ic_warning_circle,
                R.string.txt_dialog_alertsweet_title,
                view.context.getString(R.string.something_went_wront_try_again),
                "a-006")

        // Re-enabling the button on error lets the user retry the claim.
        view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_red_pink_rounded_corners_20dp)
        view.binding.txtGetPoint.isEnabled = true
    }

}
