/*
 * Rx observer for the compression Observable that reports start and failure to the listener. It
 * registers its subscription with the caller's CompositeDisposable. onNext values and completion
 * are ignored.
 */
package com.melnevex.garvato.compress.video

import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CompressObserver(
    private val disposable: CompositeDisposable,
    private val listener: VideoCompressor.CompressListener,
    private val srcPath: String
) : Observer<Boolean> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription lets the caller cancel compression by clearing or disposing its
        // CompositeDisposable.
        disposable.add(d)
        AdLog.d("compress", "compress onStart")
        listener.onStart()
    }

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {
        AdLog.d("compress", "compress onFail")
        listener.onFail(srcPath, e)

    }
}
