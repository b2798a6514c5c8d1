/*
 * Collects its subscription into a shared CompositeDisposable and reports only errors to the
 * CoinCheckingListener.
 */
package com.melnevex.garvato.services

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.listener.CoinCheckingListener

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CheckAvailablePaymentObserver(private val disposable: CompositeDisposable,
                                    private val listener: CoinCheckingListener
) : Observer<UserModel> {

    override fun onSubscribe(d: Disposable) {
        disposable.add(d)
    }

    /**
     * Emitted users and completion are both ignored, so the listener hears nothing when the stream
     * succeeds.
     */
    override fun onNext(myUserModel: UserModel) {}

    override fun onError(e: Throwable) {
        listener.onError(e)
    }

    override fun onComplete() {}
}
