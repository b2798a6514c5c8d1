/*
 * Handles the reply to starting a broadcast: the returned live id triggers a live-info request,
 * completion hides the pre-live screen and shows the mask, and an error shows a dialog and then
 * reports start failure to the activity.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.model.LiveModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PostBroadcastObserver(private val activity: LivePublisherActivity) : Observer<LiveModel> {

    override fun onComplete() {
        activity.binding.preLive.visibility = View.GONE
        activity.setMaskVisibility(View.VISIBLE, View.VISIBLE)
    }

    override fun onError(e: Throwable) {
        GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
        activity.doStartLiveFail()
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveModel: LiveModel) {
        activity.requestLiveInfo(liveModel.id)
    }
}
