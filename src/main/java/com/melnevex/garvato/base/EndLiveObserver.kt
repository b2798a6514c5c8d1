/*
 * Observes a live-end result without holding an activity, so unlike the other observers in this
 * package it adds its subscription to no disposable container.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.live.model.LiveEndModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EndLiveObserver : Observer<LiveEndModel> {

    override fun onSubscribe(disposable: Disposable) {
        throw NullPointerException()
    }

    override fun onNext(liveEndModel: LiveEndModel) {
        throw NullPointerException()
    }

    override fun onError(e: Throwable) {
        throw NullPointerException()
    }

    override fun onComplete() {}
}
