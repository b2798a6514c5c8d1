/*
 * Walks an array of any element type from first to last, returning each element in index order.
 */
package unnamed

class ArrayIterator(private val array: Array<*>) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): Any? {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed next leaves the index where it was.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
