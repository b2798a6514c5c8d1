/*
 * Forwards the scheduled-live request to a LiveScheduleListener: the model goes to onRequestFinish
 * and the Throwable to onRequestFalse. Completion does nothing, and the subscription is added to
 * the activity's disposable.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The scheduled live the host opens the broadcast screen for, handed to the listener.
 */
class RequestScheduleLiveInfo(
    private val activity: LivePublisherActivity,
    private val listener: LivePublisherActivity.LiveScheduleListener
) : Observer<LiveScheduleModel> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveScheduleModel: LiveScheduleModel) {
        listener.onRequestFinish(liveScheduleModel)
    }

    override fun onError(e: Throwable) {
        listener.onRequestFalse(e)
    }

    override fun onComplete() {
    }
}
