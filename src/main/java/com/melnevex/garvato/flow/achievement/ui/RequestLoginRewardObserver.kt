/*
 * First step of the load chain. On subscribe, it disables the claim button, shows progress and
 * calls onRequestLoading. On success, it stores the rewards on the view and subscribes to
 * dailyLoginInfo, handing the rewards to RequestDailyLoginModelObserver. On error, it hides
 * progress and calls onRequestError.
 */
package com.melnevex.garvato.flow.achievement.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RequestLoginRewardObserver(private val view: AchievementDailyLoginView) : Observer<DailyLoginRewardsModel> {

    override fun onSubscribe(d: Disposable) {
        view.disposables.addAll(d)
        view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
        view.binding.txtGetPoint.isEnabled = false
        view.binding.progressBar.visibility = View.VISIBLE
        view.listener?.onRequestLoading()
    }

    override fun onNext(dailyLoginRewardsModel: DailyLoginRewardsModel) {
        // This is stored before the second request, so later claims can pass it to the listener.
        view.rewardsModel = dailyLoginRewardsModel

        // The progress bar stays visible until the second observer hides it.
        GarvaToApplication.getInstance().getAppContext().userContext
                .dailyLoginInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestDailyLoginModelObserver(view, dailyLoginRewardsModel))
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        view.binding.txtGetPoint.background = ContextCompat.getDrawable(view.context, R.drawable.bg_darker_gray_rounded_15dp)
        view.binding.txtGetPoint.isEnabled = false
        view.binding.progressBar.visibility = View.GONE
        view.listener?.onRequestError()
    }
}
