/*
 * Forwards a schedule request's result or error to the given schedule listener, which decides what
 * to do; completion does nothing and the subscription joins the activity's disposable.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestScheduleLiveListObserver(private val activity: LivePublisherActivity,
                                      private val liveScheduleListener: LivePublisherActivity.LiveScheduleListener) : Observer<LiveScheduleModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.addAll(d)
    }

    override fun onError(e: Throwable) {
        liveScheduleListener.onRequestFalse(e)
    }

    override fun onComplete() {
    }

    override fun onNext(t: LiveScheduleModel) {
        liveScheduleListener.onRequestFinish(t)
    }
}
