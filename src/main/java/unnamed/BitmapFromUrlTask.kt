/*
 * Downloads an image over HTTP and decodes it into a Bitmap when run as a Callable, so it can be
 * handed to an executor and read back as a Future. Each branch wraps the connection in Firebase
 * Performance instrumentation, closes the response stream through use, and disconnects in finally.
 * An IOException (including MalformedURLException from a bad URL string) is printed and gives
 * null. A response that BitmapFactory cannot decode also gives null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

internal class BitmapFromUrlTask(
    @JvmField val sourceUrl: String,
    @JvmField val mode: Int,
) : Callable<Bitmap?> {

    override fun call(): Bitmap? {
        var bitmap: Bitmap? = null
        when (mode) {
            0 -> {
                try {
                    // The cast assumes an http or https URL; any other scheme fails here with a
                    // ClassCastException, which the IOException handler below does not catch.
                    val conn = FirebasePerfUrlConnection.instrument(URL(sourceUrl).openConnection()) as HttpURLConnection
                    try {
                        conn.doInput = true
                        conn.connect()
                        bitmap = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        // Runs even when connect or decoding throws, so the connection is released
                        // before the catch below returns.
                        conn.disconnect()
                    }
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    // No decode finished on this path, so this returns null.
                    return bitmap
                }
            }

            else -> {
                try {
                    val conn = FirebasePerfUrlConnection.instrument(URL(sourceUrl).openConnection()) as HttpURLConnection
                    try {
                        conn.doInput = true
                        conn.connect()
                        bitmap = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        conn.disconnect()
                    }
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    return bitmap
                }
            }
        }
        return bitmap
    }
}
