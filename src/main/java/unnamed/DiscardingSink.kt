/*
 * Okio sink that discards every written byte by skipping it in the source buffer, with no timeout
 * and nothing to flush or close.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardingSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
        // No op.
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
        // No op.
    }
}
