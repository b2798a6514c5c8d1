/*
 * Streams a file as an OkHttp request body and posts upload percentages to an optional callback on
 * the main thread. writeTo copies the file in DEFAULT_BUFFER_SIZE chunks and posts an
 * UploadProgressUpdater after each chunk, but only on the first complete pass.
 */
package com.melnevex.garvato.api.upload

import android.os.Handler
import android.os.Looper
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    val mediaType: MediaType,
    val file: File,
    val uploadCallBack: UploadProgressCallback? = null
) : RequestBody() {
    // Progress is only reported for the first full write of the body
    private var completedWrites = 0
    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType = mediaType

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inStream = FileInputStream(file)

        inStream.use { inStream ->
            val handler = Handler(Looper.getMainLooper())
            var uploaded = 0L
            var read = inStream.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)

                // For a 20,000-byte file read in 8,192-byte chunks, uploaded runs 8192, 16384 and
                // 20000, giving 40, 81 and 100 percent.
                if (completedWrites == 0) {
                    handler.post(UploadProgressUpdater(uploaded, fileLength))
                }
                read = inStream.read(buffer)
            }
            // This is counted only after the loop finishes, so a write that throws midway leaves
            // later writes still reporting progress.
            completedWrites += 1
        }
    }

    inner class UploadProgressUpdater(val uploaded: Long, val total: Long) :
        Runnable {
        override fun run() {
            uploadCallBack?.onUpdateProgress((100 * uploaded / total).toInt(), 0, 0)
        }

    }
}
