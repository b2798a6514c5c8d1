/*
 * Adds a FeedPostLiveStatusView to the read-post media layout when a live lookup emits, and also
 * when it fails with a 404 error code; other errors add nothing. The emitted LiveModel is not
 * passed to the view, and the subscription is added to the activity's disposable.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.helper.ErrorHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

class SetLiveObserver(private val activity: ReadPostActivity) : Observer<LiveModel> {
    override fun onError(e: Throwable) {
        val errorModel = ErrorHelper.getErrorModel(e)
        if (errorModel?.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
            val liveStatusView = FeedPostLiveStatusView(activity)
            activity.binding.mediaContentLayout.addView(liveStatusView)
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveModel: LiveModel) {
        val liveView = FeedPostLiveStatusView(activity)
        activity.binding.mediaContentLayout.addView(liveView)
    }

    override fun onComplete() {

    }
}
