/*
 * Adapts VideoController progress, error and success callbacks to a CompressListener and logs each
 * one, filling in the source path on failure and the destination path on success.
 */
package com.melnevex.garvato.compress.video

import com.melnevex.garvato.utils.AdLog

class ListenerCompressCallback(private val listener: VideoCompress.CompressListener, private val srcPath: String, private val destPath: String) : VideoController.CompressCallback {
    override fun onProgress(percent: Float) {
        AdLog.d("compress", "Percent : $percent %")
        listener.onProgress(percent)
    }

    override fun onError(throwable: Throwable?) {
        AdLog.d("compress", "compress onError = ${throwable?.message}")
        // A null throwable is logged but not reported.
        throwable?.let { listener.onFail(srcPath, it) }
    }

    override fun onSuccess() {
        AdLog.d("compress", "compress onSuccess")
        listener.onSuccess(destPath)
    }
}
