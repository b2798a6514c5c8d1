/*
 * Forwards the result of a send-tips request to an optional listener. Any response counts as
 * finished whatever its status code, errors are passed through, and the subscription is tied to
 * the activity's disposable container.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.interfaces.SendTipsListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class SendTipsObserver(
    private val activity: ChatActivity,
    private val listener: SendTipsListener?
) : Observer<Response> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(respond: Response) {
        listener?.onRequestFinish()
    }

    override fun onError(e: Throwable) {
        listener?.onRequestError(e)
    }

    override fun onComplete() = Unit
}
