/*
 * Relays the video-call chat info result to an optional review callback and adds its subscription
 * to the activity's disposable. Errors go to the same callback and are also logged to Crashlytics.
 * With a null callback, results are dropped and only the error logging happens.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.chat.interfaces.callbacks.VideoCallReviewCallback
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VideoCallChatInfoObserver(
        private val activity: ChatActivity,
        private val callback: VideoCallReviewCallback?
) : Observer<VideoCallChatModel> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(response: VideoCallChatModel) {
        callback?.onRequestFinish(response)
    }

    override fun onError(e: Throwable) {
        callback?.onRequestError(e)
        Firebase.crashlytics.log("Failed to get coin video call info")
        Firebase.crashlytics.recordException(e)
    }
}
