/*
 * Observes the follow request started by LiveSuggestViewerHelper.requestFollow. A response tells
 * both the caller's listener and the helper's own listener that the follow succeeded. An error
 * tells only the caller's listener and shows an error dialog when a context is set.
 */
package com.melnevex.garvato.helper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class FollowResponseObserver(
        private val helper: LiveSuggestViewerHelper,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : Observer<Response> {

    override fun onSubscribe(d: Disposable) {
        // The subscription is tracked only when a CompositeDisposable has been set on the helper.
        helper.disposables?.add(d)
    }

    override fun onNext(response: Response) {
        listener.onFollowSuccess()
        helper.listener?.onFollowSuccess()
    }

    override fun onError(e: Throwable) {
        listener.onFollowFail()
        helper.context?.let { DialogHelper.showErrorDialog(it, e, null) }
    }

    override fun onComplete() {
        // do nothing.
    }

}
