/*
 * Reads an HTTP/1 response body of known length and counts down the bytes still owed, releasing
 * the timeout when the count reaches zero. A stream that ends early stops the connection from
 * taking new exchanges and throws. Close tries to drain any leftover bytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import okhttp3.internal.discard
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer

// Source that reads a response body of a fixed length from an HTTP/1 exchange.
class FixedLengthBodySource(
    val codec2: Http1ExchangeCodec,
    var remaining: Long,
) : AbstractSource(codec2) {

    init {
        // An empty body is already complete, so the timeout is detached at once.
        if (remaining == 0L) {
            detachTimeout()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (remaining == 0L) {
            return -1L
        }
        // Caps the read at what is left. For example, with 10 bytes remaining and a byteCount of
        // 8192, at most 10 bytes are read.
        val read = super.read(sink, minOf(remaining, byteCount))
        if (read == -1L) {
            codec2.connection.noNewExchanges()
            ProtocolException("unexpected end of stream").also {
                detachTimeout()
                throw it
            }
        }
        remaining -= read
        if (remaining == 0L) {
            detachTimeout()
        }
        return read
    }

    override fun close() {
        if (closed) {
            return
        }
        // Leftover bytes get 100 ms to be discarded. If that fails, the connection takes no new
        // exchanges.
        if (remaining != 0L && !discard(100, TimeUnit.MILLISECONDS)) {
            codec2.connection.noNewExchanges()
            detachTimeout()
        }
        closed = true
    }
}
