/*
 * Walks a LongArray from start to end and yields each element as an unsigned long.
 */
package unnamed

class ULongArrayIterator(
    private val array: LongArray
) : Iterator<ULong> {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): ULong {
        val currentIndex = index
        if (currentIndex >= array.size) {
            throw NoSuchElementException(index.toString())
        }
        index = currentIndex + 1
        // toULong keeps the bits, so -1 becomes ULong.MAX_VALUE.
        return array[currentIndex].toULong()
    }
}
