/*
 * Walks the array from index 0 upward, one element for each nextInt call.
 */
package unnamed

/**
 * Iterator over the elements of an [IntArray].
 */
internal class IntArrayIterator(private val array: IntArray) : IntIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // array[index++] has already incremented index before the read fails, so this restores
            // it and hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
}
