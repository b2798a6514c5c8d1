/*
 * Adapts an OutputStream to an okio Sink by writing each buffer segment's bytes straight to the
 * stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.io.OutputStream

import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Rejects a byteCount below zero or above source.size before any byte is written.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remainingByteCount = byteCount

        while (remainingByteCount > 0) {
            // Checked once per segment, so a deadline stops the loop between writes but not during
            // a blocked out.write.
            timeout.throwIfReached()
            val head = source.head!!
            // Writes at most the head segment's readable bytes: with 10 bytes requested and 4 in
            // the head, it writes 4 now and 6 on the next pass.
            val toCopy = minOf(remainingByteCount, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remainingByteCount -= toCopy
            // Updating pos and size after each write keeps the buffer consistent if a later write
            // throws.
            source.size -= toCopy

            // Fully consumed segments are unlinked and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "sink($out)"
    }
}
