/*
 * Walks a FloatArray in order as a primitive float iterator.
 */
package unnamed

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ ran before the read failed, so this puts index back to array.size, for
            // example 2 for a two-element array.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
