/*
 * Iterates a LongArray front to back, turning an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(
  val array: LongArray,
) : LongIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed call leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
