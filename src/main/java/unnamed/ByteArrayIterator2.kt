package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Byte`.
 */
internal class ByteArrayIterator2(private val array: ByteArray) : ByteIterator() {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at size and later calls keep failing.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
