/*
 * Logs whether the device registration request succeeded or failed, under the MainActivity tag,
 * and adds the subscription to the activity's disposable container.
 */
package com.melnevex.garvato.base

import com.melnevex.garvato.utils.AdLog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

class FirebaseRegisterDeviceObserver(private val activity: MainActivity) : Observer<Response> {

    override fun onError(e: Throwable) {
        AdLog.d("MainActivity", "firebaseRegisterDevice error")
    }

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(response: Response) {
        AdLog.d("MainActivity", "firebaseRegisterDevice success")
    }

    override fun onComplete() {}
}
