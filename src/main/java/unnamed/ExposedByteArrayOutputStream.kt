package unnamed

import java.io.ByteArrayOutputStream

/**
 * Gives direct access to the internal buffer without copying it.
 */
class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
    /**
     * Only the first size() bytes are valid; later writes may replace the array.
     */
    val buffer: ByteArray get() = buf
}
