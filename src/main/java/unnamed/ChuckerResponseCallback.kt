/*
 * Receives the outcome of Chucker's ReportingSink, which copies a response body into a file. On
 * close it reads the file back and unzips it when the response was gzipped. It then passes the
 * body to processResponseBody, records the stored byte count and notifies the collector. Only
 * after that is the file deleted. Write failures are only printed.
 */
package unnamed

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.support.ReportingSink
import com.chuckerteam.chucker.internal.support.isGzipped
import java.io.EOFException
import java.io.File
import java.io.IOException
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import okio.Source
import okio.buffer
import okio.source

private class ChuckerResponseCallback(
    private val chuckerInterceptor: ChuckerInterceptor,
    private val response: Response,
    private val transaction: HttpTransaction,
) : ReportingSink.Callback {
    override fun onFailure(file: File?, exception: IOException) {
        exception.printStackTrace()
    }

    @Throws(EOFException::class)
    override fun onClosed(file: File?, storedByteCount: Long) {
        file?.let {
            val isGzipped = response.isGzipped()
            var responseBody: Buffer? = null
            try {
                val plainBody = file.source().buffer()
                val fullResponseBody: Source =
                    if (isGzipped) GzipSource(plainBody) else plainBody
                responseBody = Buffer().apply {
                    fullResponseBody.use { writeAll(it) }
                }
            } catch (e: IOException) {
                // A read failure leaves responseBody null. Body processing is then skipped, but
                // the transaction is still reported below.
                IOException("Response payload couldn't be processed by Chucker", e).printStackTrace()
            }

            responseBody?.let {
                chuckerInterceptor.processResponseBody(response, it, transaction)
            }
        }

        // Set even when file is null, so the collector always receives a size.
        transaction.responsePayloadSize = storedByteCount

        chuckerInterceptor.collector.onResponseReceived(transaction)

        file?.delete()
    }
}
