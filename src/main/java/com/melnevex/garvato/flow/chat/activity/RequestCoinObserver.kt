/*
 * Reports the result of sending a direct coin offer. On success it records a tracking event with
 * the offered amount and notifies the optional listener, and it forwards errors to the same
 * listener.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.interfaces.SendTipsListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class RequestCoinObserver(
    private val activity: ChatActivity,
    private val text: String,
    private val listener: SendTipsListener?
) : Observer<Response> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(respond: Response) {
        // text must hold a plain integer, because a value such as "abc" makes toInt throw a
        // NumberFormatException here.
        Trackers.gaTracker?.trackChatDirectOfferSentEvent(activity.chatRoomId, text.toInt())
        listener?.onRequestFinish()
    }

    override fun onError(e: Throwable) {
        listener?.onRequestError(e)
    }

    override fun onComplete() = Unit
}
