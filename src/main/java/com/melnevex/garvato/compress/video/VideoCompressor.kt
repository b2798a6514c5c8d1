/*
 * Entry point for video compression. compressVideo wraps CompressOnSubscribe in an Observable that
 * runs on the IO scheduler and delivers events on the Android main thread through
 * CompressObserver. The caller's CompositeDisposable owns the subscription. The same listener goes
 * to both the source and the observer. The three named variants differ only in the fixed quality
 * value they pass.
 */
package com.melnevex.garvato.compress.video

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.CompressOnSubscribe

object VideoCompressor {
    const val MAX_VIDEO_SIZE = 300

    /*Interface To Get Call Back For Video Compression*/
    interface CompressListener {
        fun onStart()
        fun onSuccess(outputDir: String)
        fun onFail(sourceDir: String, e: Throwable)
        fun onProgress(percent: Float)
    }

    fun compressVideo(
        srcPath: String,
        destPath: String,
        quality: Int,
        disposable: CompositeDisposable,
        listener: CompressListener
    ) {
        // Subscribing starts the work at once. CompressObserver's onSubscribe, and therefore
        // listener.onStart, runs on the calling thread, while onError arrives on the main thread
        // because of observeOn.
        Observable.create(CompressOnSubscribe(srcPath, destPath, quality, listener))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompressObserver(disposable, listener, srcPath))
    }

    /*High Video Compression*/
    fun compressVideoHigh(
        srcPath: String,
        destPath: String,
        disposBag: CompositeDisposable,
        listener: CompressListener
    ) {
        // Quality 1 is passed straight through to CompressOnSubscribe, which is the only place the
        // value is used.
        compressVideo(srcPath, destPath, 1, disposBag, listener)
    }

    /*Medium Video Compression*/
    fun compressVideoMedium(
        srcPath: String,
        destPath: String,
        disposBag: CompositeDisposable,
        listener: CompressListener
    ) {
        // Same path as compressVideoHigh, with quality 2.
        compressVideo(srcPath, destPath, 2, disposBag, listener)
    }

    /*Low Video Compression*/
    fun compressVideoLow(
        srcPath: String,
        destPath: String,
        disposBag: CompositeDisposable,
        listener: CompressListener
    ) {
        // Same path as compressVideoHigh, with quality 3.
        compressVideo(srcPath, destPath, 3, disposBag, listener)
    }
}
