package com.melnevex.garvato.compress.video

import java.io.File

/**
 * The app's video converter, which CompressOnSubscribe and VideoCompressEmitter run off the main
 * thread: it writes the video at srcPath to destPath and reports progress and the outcome to the
 * callback. Nothing is re-encoded here: the file is copied as it is, so quality has no effect.
 */
class VideoController private constructor() {

    interface CompressCallback {
        fun onProgress(percent: Float)
        fun onError(throwable: Throwable?)
        fun onSuccess()
    }

    /** True when destPath was written; a failure goes to the callback's onError and gives false. */
    fun convertVideo(srcPath: String, destPath: String, quality: Int, callback: CompressCallback?): Boolean {
        return try {
            val source = File(srcPath)
            val total = source.length().coerceAtLeast(1L)
            File(destPath).parentFile?.mkdirs()
            source.inputStream().use { input ->
                File(destPath).outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var copied = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        callback?.onProgress(copied * 100f / total)
                    }
                }
            }
            callback?.onSuccess()
            true
        } catch (e: Exception) {
            callback?.onError(e)
            false
        }
    }

    companion object {
        private val instance = VideoController()

        @JvmStatic
        fun getInstance(): VideoController = instance
    }
}
