/*
 * Adapts a blocking InputStream to an Okio Source. Each read checks the timeout first, then fills
 * at most the free space of the sink's tail segment. End of stream is reported as -1.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout,
) : Source {

    /**
     * Can return fewer bytes than asked: with byteCount 10000 and 100 bytes already in an
     * 8192-byte segment, at most 8092 bytes are read.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return 0L
        try {
            timeout.throwIfReached()
            // Asking for capacity of at least 1 means the computed read length is never zero.
            val head = sink.writableSegment(minimumCapacity = 1)
            val bytesRead = input.read(
                head.data,
                head.limit,
                minOf(byteCount, Segment.SIZE - head.limit).toInt(),
            )
            if (bytesRead == -1) {
                // Give back the segment if nothing was written into it
                if (head.pos == head.limit) {
                    sink.head = head.pop()
                    SegmentPool.recycle(head)
                }
                return -1L
            }
            // Limit and size advance only after a successful read, so the buffer stays consistent
            // if the read throws.
            head.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Android's getsockname AssertionError is rethrown as IOException so callers see an
            // ordinary I/O failure; other assertion errors propagate unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
