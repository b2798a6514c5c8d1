/*
 * Handles the server reply to an announcement click. The subscription joins the fragment's
 * disposables. A reply dismisses the loader and opens the announcement's actionUrl through Scheme,
 * and an error only dismisses the loader.
 */
package com.melnevex.garvato.flow.announce

import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

class AnnouncementClickObserver(val fragment: AnnouncementDialogFragment, val loading: LottieFullScreenLoading) : Observer<Response> {

    override fun onSubscribe(disposable: Disposable) {
        fragment.getMDisposable()?.add(disposable)
    }

    override fun onNext(response: Response) {
        loading.dismissAllowingStateLoss()
        Scheme().navigation(fragment.fragmentContext, fragment.announceModel?.actionUrl, null)
    }

    override fun onError(t: Throwable) {
        loading.dismissAllowingStateLoss()
    }

    override fun onComplete() {}
}
