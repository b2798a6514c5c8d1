/*
 * A request-body sink over an HTTP/1 codec that writes bytes straight to the codec's sink with no
 * framing of its own, under a forwarding timeout; closing happens once and hands the timeout and a
 * new state back to the codec.
 */
package unnamed

import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.http1.Http1ExchangeCodec

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

class Http1RequestSink(
    val codec: Http1ExchangeCodec
) : Sink {
    val timeout: ForwardingTimeout = ForwardingTimeout(codec.sink.timeout())
    var closed: Boolean = false

    override fun close() {
        if (closed) return

        closed = true
        codec.detachTimeout(timeout)
        codec.state = 3
    }

    override fun flush() {
        if (closed) return
        codec.sink.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) {
            throw IllegalStateException("closed".toString())
        }
        checkOffsetAndCount(source.size, 0L, byteCount)
        codec.sink.write(source, byteCount)
    }
}
