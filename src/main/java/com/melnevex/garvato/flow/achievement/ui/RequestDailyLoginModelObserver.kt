/*
 * Second step of the load chain, created by RequestLoginRewardObserver with the rewards it already
 * received. On success, it stores the login model on the view, fills the adapter with the checked
 * reward list and the login info, and styles the button from todayClaimed. It then notifies the
 * listener and tracks the view event. On error, it reports to the listener and leaves the button
 * disabled.
 */
package com.melnevex.garvato.flow.achievement.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestDailyLoginModelObserver(private val view: AchievementDailyLoginView, private val model: DailyLoginRewardsModel) : Observer<DailyLoginModel> {
    override fun onSubscribe(d: Disposable) {
        view.disposables.addAll(d)
    }

    override fun onNext(dailyLoginModel: DailyLoginModel) {
        // This hides the progress bar that RequestLoginRewardObserver showed in onSubscribe.
        view.binding.progressBar.visibility = View.GONE
        // Storing the model here lets the claim click handler check userId later.
        view.loginModel = dailyLoginModel
        view.adapter?.setDailyRewardModel(model.getCheckedRewardList())
        view.adapter?.setDailyLoginInfo(dailyLoginModel)

        // Example: if todayClaimed is false, the button is pink, enabled and labelled get_now; if
        // it is true, the button is grey, disabled and labelled already_received.
        if (!dailyLoginModel.todayClaimed) {
            view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_red_pink_rounded_corners_20dp)
            view.binding.txtGetPoint.isEnabled = true
        } else {
            view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
            view.binding.txtGetPoint.isEnabled = false
        }

        view.binding.txtGetPoint.text = if (dailyLoginModel.todayClaimed)
            view.context.getString(R.string.already_received) else view.context.getString(R.string.get_now)
        view.listener?.onRequestInfoFinish(model, dailyLoginModel)

        Trackers.gaTracker?.trackDailyLoginViewEvent(dailyLoginModel)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        view.binding.progressBar.visibility = View.GONE
        view.listener?.onRequestError()
        // Unlike a failed claim, a failed load leaves the button disabled.
        view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
        view.binding.txtGetPoint.isEnabled = false
    }

}
