/*
 * Handles the result of a follow request. A response logs a follow event with the given id and
 * name and reports success to the callback. An error reports failure and then shows the error
 * dialog.
 */
package com.melnevex.garvato.flow.article

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

internal class FollowUserObserver(
    private val activity: ArticleDetailActivity,
    private val userId: Int,
    private val userName: String,
    private val callback: FollowStatusCallBack
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    /**
     * Any response that arrives counts as success, because its status is not read here.
     */
    override fun onNext(response: Response) {
        val gaTracker = Trackers.gaTracker
        gaTracker?.trackUserFollowEvent(userId, userName)
        callback.onFollowStatus(true)
    }

    override fun onError(e: Throwable) {
        // Failure reaches the callback before the error dialog is shown.
        callback.onFollowStatus(false)
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onComplete() {
    }
}
