/*
 * Wraps a connection's stream in an 8192-byte buffer and ties the connection's lifetime to the
 * stream's.
 */
package unnamed

import com.facebook.internal.Utility
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/*
 *  Override BufferedInputStream to disconnect connection in the close method
 */
class ConnectionInputStream(
    inputStream: InputStream?,
    private val connection: HttpURLConnection,
) : BufferedInputStream(inputStream, 8192) {
    @Throws(IOException::class)
    override fun close() {
        // The buffered stream closes before the connection is dropped.
        super.close()
        Utility.disconnectQuietly(connection)
    }
}
