/*
 * Handles scheduled live info like the plain live-info request: the model goes to preStartLive and
 * completion shows the mask, but an error only shows a dialog and does not call doStartLiveFail.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestScheduleLiveInfoObserver(private val activity: LivePublisherActivity) : Observer<LiveModel> {

    override fun onComplete() {
        activity.binding.preLive.visibility = View.GONE
        activity.setMaskVisibility(View.VISIBLE, View.VISIBLE)
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveModel: LiveModel) {
        activity.preStartLive(liveModel)
    }
}
