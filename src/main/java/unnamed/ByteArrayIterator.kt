/*
 * Walks a byte array from the start and yields each byte as an unsigned value, so -1 comes out as
 * 255.
 */
package unnamed

import java.util.NoSuchElementException

public class ByteArrayIterator(val array: ByteArray) : Iterator<UByte> {
    var index = 0

    override fun hasNext(): Boolean = (index < array.size)

    override fun next(): UByte {
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array.get(index++).toUByte()
    }

}
