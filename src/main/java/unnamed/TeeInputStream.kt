/*
 * Each read hands input's data back unchanged and writes exactly the bytes it obtained to output,
 * so output gets a copy of everything consumed. Skipping also reads through a buffer, so skipped
 * bytes are copied too, and mark and reset are rejected.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

/**
 * [TeeInputStream] is an [InputStream] which, when bytes are read from it, forwards them to an underlying
 * [OutputStream].
 */
class TeeInputStream(
    private val input: InputStream,
    private val output: OutputStream
) : InputStream() {

    override fun read(): Int {
        return input.read().also {
            if (it >= 0) output.write(it)
        }
    }

    override fun read(buffer: ByteArray): Int {
        return input.read(buffer).also {
            if (it > 0) output.write(buffer, 0, it)
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return input.read(buffer, offset, length).also {
            // Only the bytes actually filled, starting at offset, are copied; a result of zero or
            // -1 writes nothing.
            if (it > 0) output.write(buffer, offset, it)
        }
    }

    @Synchronized
    override fun reset() {
        throw UnsupportedOperationException()
    }

    override fun skip(n: Long): Long {
        var skipped = 0L

        val buffer = ByteArray(0x400)
        while (skipped < n) {
            // For n = 2500 the loop asks for 1024, 1024, then 452 bytes, and stops early at end of
            // stream.
            val len = minOf(n - skipped, buffer.size.toLong()).toInt()
            val bytesRead = read(buffer, 0, len)
            if (bytesRead < 0) break
            skipped += bytesRead.toLong()
        }

        return skipped
    }

    override fun markSupported(): Boolean {
        return false
    }

    override fun mark(readlimit: Int) {
        throw UnsupportedOperationException()
    }

    override fun available(): Int {
        return input.available()
    }

    override fun close() {
        try {
            input.close()
        } finally {
            // The finally block closes output even when closing input throws.
            output.close()
        }
    }

}
