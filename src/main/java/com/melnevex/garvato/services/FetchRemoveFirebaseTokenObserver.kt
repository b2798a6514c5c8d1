/*
 * Observer for the Firebase token removal call. Shows the spinner on subscribe and dismisses it on
 * a response or an error, but only when a fragment manager is given. It runs callback after either
 * outcome, so the follow-up logout still proceeds when the call fails.
 */
package com.melnevex.garvato.services

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.services.model.LogoutParam

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

class FetchRemoveFirebaseTokenObserver(val logoutParam: LogoutParam,
                                       val loading: LottieFullScreenLoading,
                                       val callback: () -> Unit) : Observer<Response> {

    override fun onError(e: Throwable) {
        if (logoutParam.fragmentManager != null) loading.dismissAllowingStateLoss()
        callback()
    }

    override fun onSubscribe(d: Disposable) {
        logoutParam.disposable?.add(d)
        logoutParam.fragmentManager?.let { loading.show(it, "removeFirebaseToken") }
    }

    override fun onNext(response: Response) {
        if (logoutParam.fragmentManager != null) loading.dismissAllowingStateLoss()
        callback()
    }

    override fun onComplete() {}
}
