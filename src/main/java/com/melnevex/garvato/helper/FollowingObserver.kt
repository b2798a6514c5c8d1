/*
 * Forwards the result of a follow status request to the listener's onRequestFollowFinish, where a
 * listener such as FollowPollListener decides whether to poll again; the subscription joins the
 * helper's CompositeDisposable.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FollowingObserver(
        private val helper: LiveSuggestViewerHelper,
        private val listener: LiveSuggestViewerHelper.LiveSuggestViewerListener)
    : Observer<IsFollowingModel> {

    override fun onSubscribe(d: Disposable) {
        helper.disposables?.add(d)
    }

    override fun onNext(isFollowingModel: IsFollowingModel) {
        listener.onRequestFollowFinish(isFollowingModel)
    }

    /**
     * Errors are dropped, so a failed status check neither notifies the listener nor schedules
     * another poll.
     */
    override fun onError(e: Throwable) {
        // left blank intentionally.
    }

    override fun onComplete() {
        // do nothing.
    }
}
