/*
 * Adds a FeedPostPlaybackStatusView to the read-post media layout when a replay lookup emits, and
 * also when it fails with a 404 error code; other errors add nothing. The emitted LiveReplayModel
 * is not passed to the view, and the subscription joins the activity's disposable.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.ErrorHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

class SetPlaybackObserver(private val activity: ReadPostActivity) : Observer<LiveReplayModel> {
    override fun onError(e: Throwable) {
        val errorModel = ErrorHelper.getErrorModel(e)
        if (errorModel?.errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
            val playbackView = FeedPostPlaybackStatusView(activity)
            activity.binding.mediaContentLayout.addView(playbackView)
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveReplayModel: LiveReplayModel) {
        val playbackView = FeedPostPlaybackStatusView(activity)
        activity.binding.mediaContentLayout.addView(playbackView)
    }

    override fun onComplete() {

    }
}
