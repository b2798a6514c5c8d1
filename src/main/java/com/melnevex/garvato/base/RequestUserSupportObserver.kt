/*
 * Observer for user support results in which onSubscribe, onNext and onError each throw
 * NullPointerException; only onComplete returns normally.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestUserSupportObserver : Observer<UserSupportModel> {

    override fun onSubscribe(d: Disposable) {
        throw NullPointerException()
    }

    override fun onNext(userModel: UserSupportModel) {
        throw NullPointerException()
    }

    override fun onError(e: Throwable) {
        throw NullPointerException()
    }

    override fun onComplete() {}

}
