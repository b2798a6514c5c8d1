/*
 * Follows a request that marks questions as read: the response is ignored, the subscription goes
 * into the activity's disposable container, and only failures are recorded in Crashlytics.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class ReadQuestionObserver(
    private val activity: ChatActivity
): Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(t: Response) {
    }

    override fun onError(e: Throwable) {
        Firebase.crashlytics.log("Failed to request read question")
        Firebase.crashlytics.recordException(e)
    }

    override fun onComplete() {
    }
}
