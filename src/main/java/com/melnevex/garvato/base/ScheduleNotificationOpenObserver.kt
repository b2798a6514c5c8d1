/*
 * Observer for a schedule notification open request that only adds its subscription to the
 * activity's disposable container. Responses, errors and completion are all ignored.
 */
package com.melnevex.garvato.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class ScheduleNotificationOpenObserver(private val activity: MainActivity) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onError(e: Throwable) {}

    override fun onNext(t: Response) {}

    override fun onComplete() {}
}
