/*
 * Handles a live-info request: the returned model goes to the activity to prepare the start,
 * completion swaps the pre-live screen for the mask, and an error shows a dialog and reports start
 * failure.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestGetLiveInfoObserver(private val activity: LivePublisherActivity) : Observer<LiveModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveModel: LiveModel) {
        activity.preStartLive(liveModel)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
        activity.doStartLiveFail()
    }

    override fun onComplete() {
        activity.binding.preLive.visibility = View.GONE
        activity.setMaskVisibility(View.VISIBLE, View.VISIBLE)
    }
}
