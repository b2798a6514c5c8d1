package com.melnevex.garvato.api.files

import android.webkit.MimeTypeMap
import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import unnamed.FileBodyWriter

/**
 * A multipart file part read from a FileCompat while it is sent. UploadProgressTagInterceptor
 * sets its place among the request's file parts and the callback that hears the progress.
 */
class FileCompatRequestBody(val file: FileCompat) : RequestBody() {

    var partIndex: Int = 0
    var partCount: Int = 1
    var progressCallback: UploadProgressCallback? = null

    override fun contentType(): MediaType? =
        file.extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }?.toMediaTypeOrNull()

    override fun contentLength(): Long = if (file.size > 0) file.size else -1

    override fun writeTo(sink: BufferedSink) {
        runBlocking { FileBodyWriter(this@FileCompatRequestBody, sink).invoke(this) }
    }
}

/**
 * Reports [progress] (percent of the file) with the part's place among the request's files.
 */
fun UploadProgressCallback.reportProgress(progress: Float, body: FileCompatRequestBody) {
    onUpdateProgress(progress.toInt(), body.partIndex, body.partCount)
}
