/*
 * Frames each write as one HTTP/1.1 chunk on the codec's sink. close sends the terminating chunk,
 * detaches the timeout and moves the codec on, and does nothing when called again; flush also does
 * nothing after close, while write after close throws IllegalStateException.
 */
package unnamed

import java.io.IOException

import okhttp3.internal.http1.Http1ExchangeCodec

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

/**
 * An HTTP request body written with chunked transfer encoding.
 */
class ChunkedSink(private val codec: Http1ExchangeCodec) : Sink {
    private val timeout: ForwardingTimeout = ForwardingTimeout(codec.sink.timeout())
    private var closed: Boolean = false

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        codec.sink.writeUtf8("0\r\n\r\n")
        codec.detachTimeout(timeout)
        // Response headers are read next.
        codec.state = 3
    }

    @Synchronized
    @Throws(IOException::class)
    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun timeout(): Timeout {
        return timeout
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        // An empty chunk would read as the terminator, so a zero count writes nothing.
        if (byteCount == 0L) return

        // Example: 26 bytes are sent as 1a, CRLF, the bytes, CRLF.
        codec.sink.writeHexadecimalUnsignedLong(byteCount)
        codec.sink.writeUtf8("\r\n")
        codec.sink.write(source, byteCount)
        codec.sink.writeUtf8("\r\n")
    }
}
