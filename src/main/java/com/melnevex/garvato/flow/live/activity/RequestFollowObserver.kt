/*
 * Observes a follow request. A response tells the optional callback that following has finished,
 * and an error shows the error dialog. The subscription joins the activity's disposable.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

class RequestFollowObserver(private val activity: LivePlayerActivity, private val maskViewCallback: FollowTellerCallback?) : Observer<Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(response: Response) {
        maskViewCallback?.onRequestFollowingFinish()
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
