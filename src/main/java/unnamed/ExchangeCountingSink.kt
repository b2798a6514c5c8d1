/*
 * Wraps a request body sink, counts the bytes the delegate accepts, and enforces the expected
 * length, where -1 means unknown. Every IOException from the delegate passes through
 * completeExchange, which reports to the exchange at most once.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException

import okhttp3.internal.connection.Exchange

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** A request body sink that reports its completion to the exchange. */
class ExchangeCountingSink(
    private val exchange: Exchange,
    delegate: Sink,
    private val expectedLength: Long
) : ForwardingSink(delegate) {
    /** Bytes successfully accepted by [delegate]. */
    private var bytesWritten = 0L

    /** True if closed. When true, no more bytes should be accepted. */
    private var closed = false

    /** Prevents this exchange from being completed multiple times. */
    private var errorReported = false

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }

        // Checked before the delegate is touched. For example, with 10 expected and 8 written, a
        // 3-byte write gives 11 and throws.
        if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
            throw ProtocolException(
                "expected $expectedLength bytes but received ${bytesWritten + byteCount}"
            )
        }

        try {
            super.write(source, byteCount)
            // Counted only after the delegate accepts, so a failed write leaves the count
            // unchanged.
            this.bytesWritten += byteCount
        } catch (e: IOException) {
            throw completeExchange(e)!!
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw completeExchange(e)!!
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true

        // A short body fails here, and because closed is already set, a later close returns
        // without rechecking.
        if (expectedLength != -1L && bytesWritten != expectedLength) {
            throw ProtocolException("unexpected end of stream")
        }

        try {
            super.close()
            completeExchange(null)
        } catch (e: IOException) {
            throw completeExchange(e)!!
        }
    }

    private fun completeExchange(e: IOException?): IOException? {
        // After the first report, later errors are returned unchanged without calling the exchange
        // again.
        if (errorReported) return e
        errorReported = true
        return exchange.bodyComplete(bytesWritten, false, true, e)
    }
}
