/*
 * Forwards the compression engine's callback events to a CompressListener and logs each one. On
 * failure it passes the source path, and on success it passes the output path.
 */
package com.melnevex.garvato.compress.video

import com.melnevex.garvato.utils.AdLog
import unnamed.VideoCompressCallback

class CompressCallback(
    private val listener: VideoCompressor.CompressListener,
    private val sourceDir: String,
    private val outputDir: String
) : VideoCompressCallback {

    override fun onError(throwable: Throwable?) {
        AdLog.d("compress", "compress onError = ${throwable?.message}")
        // When the throwable is null, the error is only logged, and the listener gets no onFail
        // call.
        throwable?.run { listener.onFail(sourceDir, this) }
    }

    override fun onProgress(percent: Float) {
        AdLog.d("compress", "Percent : $percent %")
        listener.onProgress(percent)
    }

    override fun onSuccess() {
        AdLog.d("compress", "compress onSuccess")
        listener.onSuccess(outputDir)
    }
}
