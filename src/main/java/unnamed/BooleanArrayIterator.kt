package unnamed

import java.util.NoSuchElementException

class BooleanArrayIterator(val array: BooleanArray) : BooleanIterator() {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }
    /**
     * Past the end, throws NoSuchElementException and index stays at array.size, as hasNext
     * expects.
     */
    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Step back so a failed read leaves the position unchanged
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
