/*
 * Copies a file into an Okio sink up to 8 KiB at a time, flushing after each read and, if a
 * progress callback is set, reporting the percent written on the main dispatcher.
 */
package unnamed

import com.melnevex.garvato.api.files.FileCompatRequestBody
import com.melnevex.garvato.api.files.reportProgress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.BufferedSink
import okio.source

class FileBodyWriter(private val body: FileCompatRequestBody, private val sink: BufferedSink) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = body.file.openInputStream()?.source()
        // A file that cannot be opened yields an empty write and no progress report.
        if (source == null) {
            sink.write("".toByteArray())
            return
        }

        var total: Long = 0
        var read: Long = 0
        try {
            while (read != -1L) {
                read = source.read(sink.buffer, 8 * 1024)
                if (read != -1L) total += read
                sink.flush()
                val progressCallback = body.progressCallback
                if (progressCallback != null) {
                    // For example, 16384 of 65536 bytes gives 25.0; the final -1 read reports the
                    // same value again.
                    val progress = (total.toFloat() / body.file.size) * 100
                    withContext(Dispatchers.Main) {
                        progressCallback.reportProgress(progress, body)
                    }
                }
            }
        } finally {
            source.close()
        }
    }
}
