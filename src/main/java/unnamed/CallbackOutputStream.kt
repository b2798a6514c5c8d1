/*
 * Wraps another OutputStream, passing every write and flush straight through and calling the
 * callback when the stream is closed.
 */
package unnamed

import java.io.OutputStream

/**
 * Output stream that forwards to [innerStream] and notifies [callback] once it is closed.
 */
internal class CallbackOutputStream(
    private val innerStream: OutputStream,
    private val callback: CloseCallback,
) : OutputStream() {
    override fun close() {
        // The finally block runs the callback even when closing the inner stream throws, and that
        // exception still propagates afterwards.
        try {
            innerStream.close()
        } finally {
            callback.onClose()
        }
    }

    override fun flush() = innerStream.flush()

    override fun write(buffer: ByteArray, offset: Int, length: Int) =
        innerStream.write(buffer, offset, length)

    override fun write(buffer: ByteArray) = innerStream.write(buffer)

    override fun write(oneByte: Int) = innerStream.write(oneByte)
}
