/*
 * Starts a video compression as an RxJava Observable built from VideoCompressEmitter, run on the
 * io scheduler with results observed on the Android main thread. The three public entry points
 * differ only in the quality number they pass to doRx: 3 for Low, 2 for Medium, 1 for High. The
 * subscription is added to the caller's CompositeDisposable, so the caller controls its lifetime.
 */
package com.melnevex.garvato.compress.video

import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.VideoCompressEmitter

object VideoCompress {

    const val MAX_VIDEO_SIZE = 300

    /**
     * @param srcPath mandatory params source video path
     * @param disposBag to handle rxjava lifecycle
     * @param listener to get callback for result string file path
     */
    fun compressVideoLow(srcPath: String, destPath: String, disposBag: CompositeDisposable, listener: CompressListener) {
        doRx(srcPath, destPath, 3, disposBag, listener)
    }

    fun compressVideoMedium(srcPath: String, destPath: String, disposBag: CompositeDisposable, listener: CompressListener) {
        doRx(srcPath, destPath, 2, disposBag, listener)
    }

    fun compressVideoHigh(srcPath: String, destPath: String, disposBag: CompositeDisposable, listener: CompressListener) {
        doRx(srcPath, destPath, 1, disposBag, listener)
    }

    private fun doRx(srcPath: String, destPath: String, quality: Int, disposBag: CompositeDisposable, listener: CompressListener) {
        Observable.create(VideoCompressEmitter(srcPath, destPath, quality, listener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    // Emitted values and completion are ignored, so this observer itself never
                    // calls listener.onSuccess; it reports only onStart and onFail.
                    override fun onNext(t: Boolean) {
                    }

                    // An error is passed to onFail with the original source path.
                    override fun onError(e: Throwable) {
                        AdLog.d("compress", "compress onFail")
                        listener.onFail(srcPath, e)
                    }

                    override fun onComplete() {
                    }

                    // Runs once on subscription, before any result arrives; disposing the bag
                    // afterward disposes this subscription.
                    override fun onSubscribe(d: Disposable) {
                        disposBag.add(d)
                        AdLog.d("compress", "compress onStart")
                        listener.onStart()
                    }
                })
    }

    interface CompressListener {
        fun onStart()
        fun onSuccess(outputDir: String)
        fun onFail(sourceDir: String, e: Throwable)
        fun onProgress(percent: Float)
    }
}
