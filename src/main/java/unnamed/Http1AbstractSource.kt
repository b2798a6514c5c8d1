/*
 * Base HTTP/1 body source. Reads go straight to the codec's source. A read IOException stops new
 * exchanges on the connection and detaches the timeout, then is rethrown.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout

abstract class Http1AbstractSource(val codec: Http1ExchangeCodec) :
        Source {
    val timeout: ForwardingTimeout
    var closed: Boolean = false

    init {
        timeout = ForwardingTimeout(codec.source.timeout())
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return codec.source.read(sink, byteCount)
        } catch (e: IOException) {
            codec.connection.noNewExchanges()
            detachTimeout()
            throw e
        }
    }

    final override fun timeout(): Timeout = timeout

    /** Detach `timeout` and mark the source as closed. */
    fun detachTimeout() {
        // A second call returns once state is 6; any state other than 5 or 6 fails the check.
        if (codec.state == 6) return

        check(codec.state == 5) { "state: ${codec.state}" }

        codec.detachTimeout(timeout)
        codec.state = 6
    }
}
